/*
 * Holds one news item with its id, active flag, name, description, link and Base64 picture. Each
 * text getter returns "" instead of null, so callers need no null checks.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * A news item; sImagen is its picture in Base64 and sLink what Descargar opens.
 */
public class ObjNovedad {

    private int iId, iActivo;
    private String sNombre, sDescripcion, sLink, sImagen;

    public int getiId() { return iId; }

    public int getiActivo() { return iActivo; }

    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }

    public String getsLink() { return sLink == null ? "" : sLink; }

    /**
     * Modelo.mImagenBase64 can turn this text into a bitmap.
     */
    public String getsImagen() { return sImagen == null ? "" : sImagen; }

    public void setiId(int iId) { this.iId = iId; }

    public void setiActivo(int iActivo) { this.iActivo = iActivo; }

    public void setsNombre(String sNombre) { this.sNombre = sNombre; }

    public void setsDescripcion(String sDescripcion) { this.sDescripcion = sDescripcion; }

    public void setsLink(String sLink) { this.sLink = sLink; }

    public void setsImagen(String sImagen) { this.sImagen = sImagen; }

    @Override
    public String toString() {
        // The picture text and description are left out, which keeps long Base64 data out of logs.
        return "ObjNovedad{iId=" + iId + ", sNombre='" + getsNombre() + "', sLink='" + getsLink() + "'}";
    }
}
