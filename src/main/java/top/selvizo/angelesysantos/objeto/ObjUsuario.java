/*
 * Holds one user record as plain fields with setters and getters. The text getters turn null into
 * an empty string, and the int fields default to 0, so an unfilled record reads as blanks and
 * zeros rather than nulls. Nothing here checks or relates the fields to each other; whatever is
 * set is returned as is.
 */
package top.selvizo.angelesysantos.objeto;

public class ObjUsuario {

    /**
     * Numeric fields have no range checks, and an unset one reads as 0.
     */
    private int iId;
    private String sNombre;
    private String sClave;
    private String sDispositivo;
    private String sCorreo;
    private String sFecha;
    private int iNivel;
    private int iPuntos;
    private int iMonedas;
    private int iLetra;
    private int iSecuencia;
    private String sLogros;
    private String sTienda;

    /**
     * Setters assign without validation, so id, level, points, coins or any other number can be
     * set to negative values.
     */
    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsClave(String sClave) {
        this.sClave = sClave;
    }

    public void setsDispositivo(String sDispositivo) {
        this.sDispositivo = sDispositivo;
    }

    public void setsCorreo(String sCorreo) {
        this.sCorreo = sCorreo;
    }

    public void setsFecha(String sFecha) {
        this.sFecha = sFecha;
    }

    public void setiNivel(int iNivel) {
        this.iNivel = iNivel;
    }

    public void setiPuntos(int iPuntos) {
        this.iPuntos = iPuntos;
    }

    public void setiMonedas(int iMonedas) {
        this.iMonedas = iMonedas;
    }

    public void setiLetra(int iLetra) {
        this.iLetra = iLetra;
    }

    public void setiSecuencia(int iSecuencia) {
        this.iSecuencia = iSecuencia;
    }

    public void setsLogros(String sLogros) {
        this.sLogros = sLogros;
    }

    public void setsTienda(String sTienda) {
        this.sTienda = sTienda;
    }

    public int getiId() {
        return iId;
    }

    /**
     * Each text getter maps null to "", so a field that was never set, one set to null and one set
     * to empty all read the same. The setters still store null as given.
     */
    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }

    public String getsClave() {
        return sClave == null ? "" : sClave;
    }

    public String getsDispositivo() {
        return sDispositivo == null ? "" : sDispositivo;
    }

    public String getsCorreo() {
        return sCorreo == null ? "" : sCorreo;
    }

    public String getsFecha() {
        return sFecha == null ? "" : sFecha;
    }

    public int getiNivel() {
        return iNivel;
    }

    public int getiPuntos() {
        return iPuntos;
    }

    public int getiMonedas() {
        return iMonedas;
    }

    public int getiLetra() {
        return iLetra;
    }

    public int getiSecuencia() {
        return iSecuencia;
    }

    public String getsLogros() {
        return sLogros == null ? "" : sLogros;
    }

    public String getsTienda() {
        return sTienda == null ? "" : sTienda;
    }

    @Override
    public String toString() {
        // Built from the getters, so unset text fields print as empty quotes.
        return "ObjUsuario{" +
                "iId=" + getiId() +
                ", sNombre='" + getsNombre() + '\'' +
                ", sClave='" + getsClave() + '\'' +
                ", sCorreo='" + getsCorreo() + '\'' +
                ", sFecha='" + getsFecha() + '\'' +
                ", sDispositivo='" + getsDispositivo() + '\'' +
                ", iNivel=" + getiNivel() +
                ", iPuntos=" + getiPuntos() +
                ", iMonedas=" + getiMonedas() +
                ", iLetra=" + getiLetra() +
                ", iSecuencia=" + getiSecuencia() +
                ", sLogros='" + getsLogros() + '\'' +
                ", sTienda='" + getsTienda() + '\'' +
                '}';
    }
}
