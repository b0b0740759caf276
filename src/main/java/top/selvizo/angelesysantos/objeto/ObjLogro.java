/*
 * Holds one achievement row, with text getters that give "" in place of null: its id, type, level,
 * points, goal, active flag, name and description.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * An achievement of type iIdLTi (1 buscar, 2 ver, 4 compras, 5 crear lista, 6 compartir,
 * 7 sesiones, 8 comentar, 9 opinar), reached when that counter gets to iObjetivo.
 */
public class ObjLogro {

    /**
     * All six numbers stay 0 until set. Nothing in this class compares a counter with iObjetivo or
     * reads iActivo, so that logic lives with whoever uses these values.
     */
    private int iId, iIdLTi, iNivel, iPuntos, iObjetivo, iActivo;
    private String sNombre, sDescripcion;

    public int getiId() { return iId; }

    public int getiIdLTi() { return iIdLTi; }

    public int getiNivel() { return iNivel; }

    public int getiPuntos() { return iPuntos; }

    public int getiObjetivo() { return iObjetivo; }

    public int getiActivo() { return iActivo; }

    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }

    public void setiId(int iId) { this.iId = iId; }

    public void setiIdLTi(int iIdLTi) { this.iIdLTi = iIdLTi; }

    public void setiNivel(int iNivel) { this.iNivel = iNivel; }

    public void setiPuntos(int iPuntos) { this.iPuntos = iPuntos; }

    public void setiObjetivo(int iObjetivo) { this.iObjetivo = iObjetivo; }

    public void setiActivo(int iActivo) { this.iActivo = iActivo; }

    public void setsNombre(String sNombre) { this.sNombre = sNombre; }

    public void setsDescripcion(String sDescripcion) { this.sDescripcion = sDescripcion; }

    @Override
    public String toString() {
        // Leaves out the description and iActivo, so two achievements differing only in those
        // print the same.
        return "ObjLogro{iId=" + iId + ", iIdLTi=" + iIdLTi + ", sNombre='" + getsNombre() +
                "', iNivel=" + iNivel + ", iPuntos=" + iPuntos + ", iObjetivo=" + iObjetivo + "}";
    }
}
