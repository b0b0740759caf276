/*
 * Holds a store product's name, description and link for one product type. The type is fixed when
 * the object is built; every other value is set afterwards.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * What a store item sells, read from the table of its type iIdTTP.
 */
public class ObjProducto {

    /**
     * Set only by the constructor and never changed; no getter exposes it, so it shows up only in
     * toString.
     */
    private final int iIdTTP;
    private int iId;
    private String sNombre, sDescripcion, sLink;

    public ObjProducto(int iIdTTP) {
        this.iIdTTP = iIdTTP;
    }

    public int getiId() { return iId; }

    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }

    /**
     * Like the name and description, a missing link reads as "".
     */
    public String getsLink() { return sLink == null ? "" : sLink; }

    public void setiId(int iId) { this.iId = iId; }

    public void setsNombre(String sNombre) { this.sNombre = sNombre; }

    public void setsDescripcion(String sDescripcion) { this.sDescripcion = sDescripcion; }

    public void setsLink(String sLink) { this.sLink = sLink; }

    @Override
    public String toString() {
        return "ObjProducto{iIdTTP=" + iIdTTP + ", iId=" + iId + ", sNombre='" + getsNombre() + "'}";
    }
}
