/*
 * Gathers what a postcard needs: ids and numbers for the text size, colour and image, names for
 * the colour, image and background, and links to its card colours and its content. Every value is
 * set through a setter after construction. The string getters turn null into "", but the two
 * object getters return null until they are set.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * A postcard of a content: card colours, image, text size and colour (sColor is its name in
 * R.array.colores, iColor its value).
 */
public class ObjPostal {

    /**
     * Every int starts at 0; iColor and sColor are kept separately, and no setter keeps them in
     * step with each other.
     */
    private int iId, iLetra, iColor, iImagen;
    private String sColor, sImagen, sFondo;
    /**
     * These stay null until set, and their getters pass null through, so callers must check before
     * use.
     */
    private ObjColorFondo oColorFondo;
    private ObjContenido oContenido;
    /**
     * Starts false on a new postcard.
     */
    private boolean verOracion;

    public int getiId() { return iId; }

    public int getiLetra() { return iLetra; }

    public int getiColor() { return iColor; }

    public int getiImagen() { return iImagen; }

    public String getsColor() { return sColor == null ? "" : sColor; }

    public String getsImagen() { return sImagen == null ? "" : sImagen; }

    public String getsFondo() { return sFondo == null ? "" : sFondo; }

    public ObjColorFondo getoColorFondo() { return oColorFondo; }

    public ObjContenido getoContenido() { return oContenido; }

    public boolean isVerOracion() { return verOracion; }

    public void setiId(int iId) { this.iId = iId; }

    public void setiLetra(int iLetra) { this.iLetra = iLetra; }

    public void setiColor(int iColor) { this.iColor = iColor; }

    public void setiImagen(int iImagen) { this.iImagen = iImagen; }

    public void setsColor(String sColor) { this.sColor = sColor; }

    public void setsImagen(String sImagen) { this.sImagen = sImagen; }

    public void setsFondo(String sFondo) { this.sFondo = sFondo; }

    public void setoColorFondo(ObjColorFondo oColorFondo) { this.oColorFondo = oColorFondo; }

    public void setoContenido(ObjContenido oContenido) { this.oContenido = oContenido; }

    public void setVerOracion(boolean verOracion) { this.verOracion = verOracion; }

    @Override
    public String toString() {
        // The text form prints the names through their null-safe getters, so a postcard with no
        // colour prints sColor=''.
        return "ObjPostal{iId=" + iId + ", iLetra=" + iLetra + ", sColor='" + getsColor() +
                "', iImagen=" + iImagen + ", sFondo='" + getsFondo() + "'}";
    }
}
