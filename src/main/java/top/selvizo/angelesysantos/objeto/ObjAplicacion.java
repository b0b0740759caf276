/*
 * Holds one application entry received from the web service, with its id, name, description, image
 * and link. The string getters return an empty string in place of null. The id also chooses a
 * bundled drawable image.
 */
package top.selvizo.angelesysantos.objeto;

import top.selvizo.angelesysantos.R;

public class ObjAplicacion {
    // Id de la App.
    private int iId;
    // Nombre de la Applicación.
    private String sNombre;
    // Descripción de la Applicación
    private String sDescripcion;
    // Imagen para la lista.
    private String sImagen;
    // Link
    private String sLink;

    /**
     * Fields are filled only through the setters; a new object has id 0 and null strings.
     */
    public ObjAplicacion() {}

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsLink(String sLink) {
        this.sLink = sLink;
    }

    public int getiId() {
        return iId;
    }

    /**
     * Null is replaced by an empty string, so callers never receive null from any of the four
     * string getters.
     */
    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }

    public String getsDescripcion() {
        return sDescripcion == null ? "" : sDescripcion;
    }

    public String getsImagen() {
        return sImagen == null ? "" : sImagen;
    }

    public String getsLink() {
        return sLink == null ? "" : sLink;
    }

    // getIdResImagen: Método para obtener el Id de la imagen del recurso interno.
    public int getIdResImagen() {
        // Ids 1 to 17 map to the matching bundled drawables. Any other id, including 0 for an
        // object whose id was never set, falls back to the objeto drawable; for example, id 18
        // gives objeto.
        return switch ( getiId() ) {
            case 1 -> R.drawable.aplicacion_01;
            case 2 -> R.drawable.aplicacion_02;
            case 3 -> R.drawable.aplicacion_03;
            case 4 -> R.drawable.aplicacion_04;
            case 5 -> R.drawable.aplicacion_05;
            case 6 -> R.drawable.aplicacion_06;
            case 7 -> R.drawable.aplicacion_07;
            case 8 -> R.drawable.aplicacion_08;
            case 9 -> R.drawable.aplicacion_09;
            case 10 -> R.drawable.aplicacion_10;
            case 11 -> R.drawable.aplicacion_11;
            case 12 -> R.drawable.aplicacion_12;
            case 13 -> R.drawable.aplicacion_13;
            case 14 -> R.drawable.aplicacion_14;
            case 15 -> R.drawable.aplicacion_15;
            case 16 -> R.drawable.aplicacion_16;
            case 17 -> R.drawable.aplicacion_17;
            default -> R.drawable.objeto;
        };
    }

    @Override
    public String toString() {
        // Built through the getters, so null text fields print as ''.
        return "ObjAplicacion{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sDescripcion='" + getsDescripcion() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                ", sLink='" + getsLink() + '\'' +
                '}';
    }
}
