/*
 * Holds a pair of colour strings for a card, one for the outer area and one for the centre. If a
 * value is null, its getter falls back to black or white.
 */
package top.selvizo.angelesysantos.objeto;

public class ObjColorFondo {
    // Color exterior de la tarjeta.
    private String sColorExterno;
    // Color interna de la tarjeta.
    private String sColorCentro;

    public ObjColorFondo(String sColorExterno, String sColorCentro) {
        this.sColorExterno = sColorExterno;
        this.sColorCentro = sColorCentro;
    }

    /**
     * A null outer colour reads as #000000, and a null centre colour reads as #FFFFFF.
     */
    public String getsColorExterno() {
        return sColorExterno == null ? "#000000" : sColorExterno;
    }

    public String getsColorCentro() {
        return sColorCentro == null ? "#FFFFFF" : sColorCentro;
    }

    public void setsColores(String sColorExterno, String sColorCentro) {
        this.sColorExterno = sColorExterno;
        this.sColorCentro = sColorCentro;
    }

    @Override
    public String toString() {
        return "ObjColorFondo{" +
                "sColorExterno='" + getsColorExterno() + '\'' +
                ", sColorCentro='" + getsColorCentro() + '\'' +
                '}';
    }
}
