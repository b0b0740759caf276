/*
 * Holds one profile counter as an immutable number with a label and a description, all fixed by
 * the constructor.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * One row of the profile: a number with its label.
 */
public class ObjPerfilContador {

    private final int iNumero;
    private final String sNombre, sDescripcion;

    public ObjPerfilContador(int iNumero, String sNombre, String sDescripcion) {
        this.iNumero = iNumero;
        this.sNombre = sNombre;
        this.sDescripcion = sDescripcion;
    }

    public int getiNumero() { return iNumero; }

    /**
     * A null label or description reads as "" rather than null.
     */
    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }
}
