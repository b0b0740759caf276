/*
 * Holds one category, with its id, name, image and content count. The id picks both a bundled
 * drawable and a pair of card colours, and the string getters return an empty string in place of
 * null.
 */
package top.selvizo.angelesysantos.objeto;

import top.selvizo.angelesysantos.R;

public class ObjCategoria {
    // Id de la categoria.
    private int iId;
    // Nombre de la categoria.
    private String sNombre;
    // Imagen para la lista.
    private String sImagen;
    // Cantidad de contenidos de la categoría.
    private int iCantidad;
    // Colores de la categoria.
    private ObjColorFondo oColorFondo;

    public ObjCategoria() {}

    /**
     * Sets only the id and name; the image stays null and the count stays 0.
     */
    public ObjCategoria(int iId, String sNombre) {
        this.iId = iId;
        this.sNombre = sNombre;
    }

    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setiCantidad(int iCantidad) {
        this.iCantidad = iCantidad;
    }

    public void setoColorFondo(ObjColorFondo oColorFondo) {
        this.oColorFondo = oColorFondo;
    }

    public int getiId() {
        return iId;
    }

    public String getsNombre() {
        return sNombre == null ? "" : sNombre;
    }

    public String getsImagen() {
        return sImagen == null ? "" : sImagen;
    }

    public int getiCantidad() {
        return iCantidad;
    }

    // getIdResImagen: Método para obtener el recurso drawable de la categoría.
    public int getIdResImagen() {
        // Ids 1 to 8 have their own drawables, and id 3 uses the categoria_03_2_item variant.
        // Every other id falls back to categoria_00_item.
        return switch ( getiId() ) {
            case 1 -> R.drawable.categoria_01_item;
            case 2 -> R.drawable.categoria_02_item;
            case 3 -> R.drawable.categoria_03_2_item;
            case 4 -> R.drawable.categoria_04_item;
            case 5 -> R.drawable.categoria_05_item;
            case 6 -> R.drawable.categoria_06_item;
            case 7 -> R.drawable.categoria_07_item;
            case 8 -> R.drawable.categoria_08_item;
            default -> R.drawable.categoria_00_item;
        };
    }

    /**
     * Builds a fresh ObjColorFondo on every call from the id alone and stores it in the field
     * before returning it. For example, id 4 gives exterior #FFEBEE and centre #D50000, while id 0
     * or 9 keeps the default pair #EDE7F6 and #6200EA.
     */
    public ObjColorFondo getoColorFondo() {
        // Colores por defecto.
        oColorFondo = new ObjColorFondo("#EDE7F6", "#6200EA");
        switch ( getiId()) {
            case 1 -> oColorFondo.setsColores("#E0F2F1", "#00BFA5");
            case 2 -> oColorFondo.setsColores("#F3E5F5", "#AA00FF");
            case 3 -> oColorFondo.setsColores("#E3F2FD", "#2962FF");
            case 4 -> oColorFondo.setsColores("#FFEBEE", "#D50000");
            case 5 -> oColorFondo.setsColores("#E0F7FA", "#00B8D4");
            case 6 -> oColorFondo.setsColores("#FCE4EC", "#C51162");
            case 7 -> oColorFondo.setsColores("#FFF8E1", "#FFAB00");
            case 8 -> oColorFondo.setsColores("#FFF3E0", "#FF6D00");
        }
        return oColorFondo;
    }

    @Override
    public String toString() {
        // Leaves out the count and the colours.
        return "ObjCategoria{" +
                "iId=" + iId +
                ", sNombre='" + getsNombre() + '\'' +
                ", sImagen='" + getsImagen() + '\'' +
                '}';
    }
}
