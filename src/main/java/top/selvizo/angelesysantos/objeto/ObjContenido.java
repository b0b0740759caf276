/*
 * Holds one content record with text fields, a category and an opinion, and derives display values
 * from them. String getters turn null into "" and getoOpinion never returns null, so views can
 * read a half-filled record without null checks. The three-argument constructor builds a
 * placeholder category with id -1, then calls mAsignarImagen to fix the face and image drawable
 * ids. Those ids are stored, not computed on read: changing the id, category or distinction later
 * leaves them stale until mAsignarImagen runs again. getsMes formats the feast text and
 * getiResFondo picks a background from the category id each time it is called.
 */
package top.selvizo.angelesysantos.objeto;

import java.util.StringTokenizer;

import top.selvizo.angelesysantos.R;

public class ObjContenido {
    // Atributos de la clase ObjContenido
    private int iId, iIdUsu, iIdPro, iModificado;
    /**
     * Any of these may be null; the matching getters return "" instead, so callers never see null.
     */
    private String sNombre, sDescripcion, sSignificado, sHistoria, sFiesta, sImagen, sOracion, sDistincion;
    /**
     * iResCara and iResImagen are written only by mAsignarImagen; iResFondo is never read, since
     * getiResFondo computes its value locally.
     */
    private int iResCara, iResImagen, iResFondo;
    /**
     * Left null by the no-argument constructor, and mAsignarImagen, getiResFondo and toString all
     * dereference it, so setoCategoria must run before any of them.
     */
    private ObjCategoria oCategoria;
    private ObjOpinion oOpinion;

    /**
     * Leaves every reference null and every int 0; no drawable ids are assigned until
     * mAsignarImagen is called.
     */
    public ObjContenido() {}

    /**
     * Only the category name is known here, so the category id is set to -1, which matches no case
     * in either category switch and sends both to their defaults.
     */
    public ObjContenido(int iId, String sNombre, String sCategoria) {
        this.iId = iId;
        this.sNombre = sNombre;
        this.oCategoria = new ObjCategoria();
        this.oCategoria.setiId(-1);
        this.oCategoria.setsNombre(sCategoria);
        // A real opinion object is created so isFavorito and getoOpinion work on a fresh record.
        this.oOpinion = new ObjOpinion();
        // Runs last because it reads iId and the category set above; sDistincion is still null, so
        // only the per-id table can override the default face.
        this.mAsignarImagen();
    }

    public int getiId() { return this.iId; }

    public int getiIdUsu() { return this.iIdUsu; }

    public int getiIdPro() {
        return this.iIdPro;
    }

    public int getiModificado() { return this.iModificado; }

    /**
     * Returning "" for null lets callers concatenate or call String methods without a null check;
     * the same pattern is used by every String getter below.
     */
    public String getsNombre() { return (this.sNombre == null) ? "" : this.sNombre; }

    public String getsDescripcion() { return (this.sDescripcion == null) ? "" : this.sDescripcion; }

    public ObjCategoria getoCategoria() { return this.oCategoria; }

    /**
     * When no opinion is stored, a new empty one is returned but not kept, so changes made to it
     * are lost; use setoOpinion to attach one.
     */
    public ObjOpinion getoOpinion() { return (this.oOpinion == null) ? new ObjOpinion() : this.oOpinion; }

    public String getsSignificado() { return (this.sSignificado == null) ? "" : this.sSignificado; }

    public String getsHistoria() { return (this.sHistoria == null) ? "" : this.sHistoria; }

    public String getsFiesta() { return (this.sFiesta == null) ? "" : this.sFiesta; }

    public String getsImagen() { return (this.sImagen == null) ? "" : this.sImagen; }

    public String getsOracion() { return (this.sOracion == null) ? "" : this.sOracion; }

    public String getsDistincion() {
        return (this.sDistincion == null) ? "" : this.sDistincion;
    }

    /**
     * The null check comes first so a record built by the no-argument constructor reports false
     * instead of throwing; any nonzero flag counts as favourite.
     */
    public boolean isFavorito() {
        return (this.oOpinion != null) && (this.oOpinion.getiFavorito() != 0);
    }

    /**
     * Formats the feast text as "MonthName rest" when it holds exactly one slash between two
     * parts; for example "3/19" becomes "Marzo 19".
     */
    public String getsMes() {
        String sPresentador = "", sAux;
        // Going through getsFiesta means a null feast gives an empty string, which yields zero
        // tokens and falls to the else branch.
        StringTokenizer stPartes = new StringTokenizer(this.getsFiesta(), "/");

        // StringTokenizer skips empty tokens, so "/19" has one token and "1/2/3" has three; both
        // take the else branch and are returned unchanged.
        if (stPartes.countTokens() == 2) {
            // The first part must be numeric; a value such as "x/5" makes parseInt throw
            // NumberFormatException, which this method does not catch.
            switch (Integer.parseInt(stPartes.nextToken())) {
                case 1:
                    sPresentador = "Enero ";
                    break;
                case 2:
                    sPresentador = "Febrero ";
                    break;
                case 3:
                    sPresentador = "Marzo ";
                    break;
                case 4:
                    sPresentador = "Abril ";
                    break;
                case 5:
                    sPresentador = "Mayo ";
                    break;
                case 6:
                    sPresentador = "Junio ";
                    break;
                case 7:
                    sPresentador = "Julio ";
                    break;
                case 8:
                    sPresentador = "Agosto ";
                    break;
                case 9:
                    sPresentador = "Septiembre ";
                    break;
                case 10:
                    sPresentador = "Octubre ";
                    break;
                case 11:
                    sPresentador = "Noviembre ";
                    break;
                case 12:
                    sPresentador = "Diciembre ";
                    break;
                // A month outside 1 to 12, such as "13/5", returns the empty string and drops the
                // day part entirely.
                default:
                    return sPresentador;
            }
            // The second token is appended verbatim after the month name's trailing space, with no
            // numeric check.
            sAux = stPartes.nextToken();
        } else {
            // Only reachable with zero tokens when the field itself is null; an empty or
            // slash-only string still reaches the next line and is returned as stored.
            if (this.sFiesta == null) {
                return sPresentador;
            }
            // Text without a single month/day split, such as a movable feast name, is returned
            // unchanged.
            sAux = this.sFiesta;
        }
        sPresentador += sAux;
        return sPresentador;
    }

    public int getiResCara() {
        return this.iResCara;
    }

    /**
     * Computed from the current category id on each call rather than cached, so it follows
     * setoCategoria without needing mAsignarImagen.
     */
    public int getiResFondo() {
        /*
        Asignar el id de la imagen de fondo según la categoría
        */
        int iResFondo;
        // Throws NullPointerException if no category has been set.
        switch (this.getoCategoria().getiId()) {
            case 1:
                iResFondo = R.drawable.fondo_imagen_00_1;
                break;
            case 2:
                iResFondo = R.drawable.fondo_imagen_00_2;
                break;
            case 3:
                iResFondo = R.drawable.fondo_imagen_00_3;
                break;
            case 4:
                iResFondo = R.drawable.fondo_imagen_00_4;
                break;
            case 5:
                iResFondo = R.drawable.fondo_imagen_00_5;
                break;
            case 6:
                iResFondo = R.drawable.fondo_imagen_00_6;
                break;
            case 7:
                iResFondo = R.drawable.fondo_imagen_00_7;
                break;
            case 8:
                iResFondo = R.drawable.fondo_imagen_00_8;
                break;
            default:
                // Covers the -1 placeholder id from the three-argument constructor and any id
                // above 8 or below 1.
                iResFondo = R.drawable.fondo_imagen_00;
                break;
        }
        return iResFondo;
    }

    public int getiResImagen() {
        return this.iResImagen;
    }

    /**
     * Fills iResCara and iResImagen in three passes where later passes overwrite earlier ones:
     * face from the category, image from the category, then both from a per-content-id table. For
     * example, id 20 in category 3 with distinction "Obispo de Hipona" first gets
     * categoria_03_3_item, then both values are replaced by the contenido_00020 pair.
     */
    public void mAsignarImagen() {

        /*
        Asignar los id de las imágenes según la categoría y el contenido
        */
        switch (this.getoCategoria().getiId()) {
            case 3:
                // Default face for category 3 when the distinction matches none of the prefixes
                // below, including an empty distinction.
                this.iResCara = R.drawable.categoria_03_0_item;
                // indexOf(...) == 0 is a starts-with test and is case sensitive; checks run in
                // order and the first matching prefix wins.
                if (this.getsDistincion().indexOf("Diácono") == 0) {
                    this.iResCara = R.drawable.categoria_03_1_item;
                } else if (this.getsDistincion().indexOf("Presbítero") == 0) {
                    this.iResCara = R.drawable.categoria_03_2_item;
                } else if (this.getsDistincion().indexOf("Obispo") == 0) {
                    this.iResCara = R.drawable.categoria_03_3_item;
                } else if (this.getsDistincion().indexOf("Abad") == 0) {
                    this.iResCara = R.drawable.categoria_03_4_item;
                } else if (this.getsDistincion().indexOf("Papa") == 0) {
                    this.iResCara = R.drawable.categoria_03_5_item;
                } else if ((this.getsDistincion().indexOf("Apóstol") == 0) ||
                            (this.getsDistincion().indexOf("Evangelista") == 0)) {
                    // Two different prefixes share one face drawable.
                    this.iResCara = R.drawable.categoria_03_6_item;
                }
                break;
            case 4:
                this.iResCara = R.drawable.categoria_04_item;
                break;
            default:
                // For every other category, including the -1 placeholder, the face comes from the
                // category object's own resource id.
                this.iResCara = this.getoCategoria().getIdResImagen();
                break;
        }
        // Chooses the large image from the category alone; categories 2, 4 and 6 share one
        // drawable, 8 has its own, and all others share the default.
        switch (this.getoCategoria().getiId()) {
            case 2:
            case 4:
            case 6:
                this.iResImagen = R.drawable.contenido_99999;
                break;
            case 8:
                this.iResImagen = R.drawable.contenido_00000_8;
                break;
            default:
                this.iResImagen = R.drawable.contenido_00000;
                break;
        }
        // Content ids listed here have dedicated artwork and replace both values set above
        // regardless of category or distinction; each case sets the image and its "_c" face
        // together.
        switch (this.getiId()) {
            case 1:
                this.iResImagen = R.drawable.contenido_00001;
                this.iResCara = R.drawable.contenido_00001_c;
                break;
            case 3:
                this.iResImagen = R.drawable.contenido_00003;
                this.iResCara = R.drawable.contenido_00003_c;
                break;
            case 20:
                this.iResImagen = R.drawable.contenido_00020;
                this.iResCara = R.drawable.contenido_00020_c;
                break;

            case 27:
                this.iResImagen = R.drawable.contenido_00027;
                this.iResCara = R.drawable.contenido_00027_c;
                break;

            case 41:
                this.iResImagen = R.drawable.contenido_00041;
                this.iResCara = R.drawable.contenido_00041_c;
                break;

            case 42:
                this.iResImagen = R.drawable.contenido_00042;
                this.iResCara = R.drawable.contenido_00042_c;
                break;

            case 43:
                this.iResImagen = R.drawable.contenido_00043;
                this.iResCara = R.drawable.contenido_00043_c;
                break;

            case 48:
                this.iResImagen = R.drawable.contenido_00048;
                this.iResCara = R.drawable.contenido_00048_c;
                break;
            case 52:
                this.iResImagen = R.drawable.contenido_00052;
                this.iResCara = R.drawable.contenido_00052_c;
                break;
            case 53:
                this.iResImagen = R.drawable.contenido_00053;
                this.iResCara = R.drawable.contenido_00053_c;
                break;
            case 58:
                this.iResImagen = R.drawable.contenido_00058;
                this.iResCara = R.drawable.contenido_00058_c;
                break;
            case 64:
                this.iResImagen = R.drawable.contenido_00064;
                this.iResCara = R.drawable.contenido_00064_c;
                break;

            case 74:
                this.iResImagen = R.drawable.contenido_00074;
                this.iResCara = R.drawable.contenido_00074_c;
                break;

            case 75:
                this.iResImagen = R.drawable.contenido_00075;
                this.iResCara = R.drawable.contenido_00075_c;
                break;

            case 76:
                this.iResImagen = R.drawable.contenido_00076;
                this.iResCara = R.drawable.contenido_00076_c;
                break;
            case 82:
                this.iResImagen = R.drawable.contenido_00082;
                this.iResCara = R.drawable.contenido_00082_c;
                break;

            case 92:
                this.iResImagen = R.drawable.contenido_00092;
                this.iResCara = R.drawable.contenido_00092_c;
                break;

            case 93:
                this.iResImagen = R.drawable.contenido_00093;
                this.iResCara = R.drawable.contenido_00093_c;
                break;

            case 94:
                this.iResImagen = R.drawable.contenido_00094;
                this.iResCara = R.drawable.contenido_00094_c;
                break;

            case 95:
                this.iResImagen = R.drawable.contenido_00095;
                this.iResCara = R.drawable.contenido_00095_c;
                break;

            case 96:
                this.iResImagen = R.drawable.contenido_00096;
                this.iResCara = R.drawable.contenido_00096_c;
                break;

            case 97:
                this.iResImagen = R.drawable.contenido_00097;
                this.iResCara = R.drawable.contenido_00097_c;
                break;

            case 98:
                this.iResImagen = R.drawable.contenido_00098;
                this.iResCara = R.drawable.contenido_00098_c;
                break;

            case 100:
                this.iResImagen = R.drawable.contenido_00100;
                this.iResCara = R.drawable.contenido_00100_c;
                break;

            case 101:
                this.iResImagen = R.drawable.contenido_00101;
                this.iResCara = R.drawable.contenido_00101_c;
                break;

            case 102:
                this.iResImagen = R.drawable.contenido_00102;
                this.iResCara = R.drawable.contenido_00102_c;
                break;

            case 103:
                this.iResImagen = R.drawable.contenido_00103;
                this.iResCara = R.drawable.contenido_00103_c;
                break;

            case 104:
                this.iResImagen = R.drawable.contenido_00104;
                this.iResCara = R.drawable.contenido_00104_c;
                break;

            case 105:
                this.iResImagen = R.drawable.contenido_00105;
                this.iResCara = R.drawable.contenido_00105_c;
                break;

            case 106:
                this.iResImagen = R.drawable.contenido_00106;
                this.iResCara = R.drawable.contenido_00106_c;
                break;

            case 109:
                this.iResImagen = R.drawable.contenido_00109;
                this.iResCara = R.drawable.contenido_00109_c;
                break;
            case 126:
                this.iResImagen = R.drawable.contenido_00126;
                this.iResCara = R.drawable.contenido_00126_c;
                break;
            case 141:
                this.iResImagen = R.drawable.contenido_00141;
                this.iResCara = R.drawable.contenido_00141_c;
                break;

            case 142:
                this.iResImagen = R.drawable.contenido_00142;
                this.iResCara = R.drawable.contenido_00142_c;
                break;

            case 143:
                this.iResImagen = R.drawable.contenido_00143;
                this.iResCara = R.drawable.contenido_00143_c;
                break;
            case 146:
                this.iResImagen = R.drawable.contenido_00146;
                this.iResCara = R.drawable.contenido_00146_c;
                break;
            case 148:
                this.iResImagen = R.drawable.contenido_00148;
                this.iResCara = R.drawable.contenido_00148_c;
                break;
            case 166:
                this.iResImagen = R.drawable.contenido_00166;
                this.iResCara = R.drawable.contenido_00166_c;
                break;
            case 170:
                this.iResImagen = R.drawable.contenido_00170;
                this.iResCara = R.drawable.contenido_00170_c;
                break;
            case 196:
                this.iResImagen = R.drawable.contenido_00196;
                this.iResCara = R.drawable.contenido_00196_c;
                break;

            case 197:
                this.iResImagen = R.drawable.contenido_00197;
                this.iResCara = R.drawable.contenido_00197_c;
                break;

            case 198:
                this.iResImagen = R.drawable.contenido_00198;
                this.iResCara = R.drawable.contenido_00198_c;
                break;

            case 199:
                this.iResImagen = R.drawable.contenido_00199;
                this.iResCara = R.drawable.contenido_00199_c;
                break;

            case 200:
                this.iResImagen = R.drawable.contenido_00200;
                this.iResCara = R.drawable.contenido_00200_c;
                break;

            case 201:
                this.iResImagen = R.drawable.contenido_00201;
                this.iResCara = R.drawable.contenido_00201_c;
                break;

            case 202:
                this.iResImagen = R.drawable.contenido_00202;
                this.iResCara = R.drawable.contenido_00202_c;
                break;

            case 203:
                this.iResImagen = R.drawable.contenido_00203;
                this.iResCara = R.drawable.contenido_00203_c;
                break;

            case 204:
                this.iResImagen = R.drawable.contenido_00204;
                this.iResCara = R.drawable.contenido_00204_c;
                break;

            case 205:
                this.iResImagen = R.drawable.contenido_00205;
                this.iResCara = R.drawable.contenido_00205_c;
                break;
            case 208:
                this.iResImagen = R.drawable.contenido_00208;
                this.iResCara = R.drawable.contenido_00208_c;
                break;
            case 211:
                this.iResImagen = R.drawable.contenido_00211;
                this.iResCara = R.drawable.contenido_00211_c;
                break;
            case 228:
                this.iResImagen = R.drawable.contenido_00228;
                this.iResCara = R.drawable.contenido_00228_c;
                break;

            case 241:
                this.iResImagen = R.drawable.contenido_00241;
                this.iResCara = R.drawable.contenido_00241_c;
                break;
            case 278:
                this.iResImagen = R.drawable.contenido_00278;
                this.iResCara = R.drawable.contenido_00278_c;
                break;
            case 292:
                this.iResImagen = R.drawable.contenido_00292;
                this.iResCara = R.drawable.contenido_00292_c;
                break;
            case 295:
                this.iResImagen = R.drawable.contenido_00295;
                this.iResCara = R.drawable.contenido_00295_c;
                break;
            case 297:
                this.iResImagen = R.drawable.contenido_00297;
                this.iResCara = R.drawable.contenido_00297_c;
                break;
            case 319:
                this.iResImagen = R.drawable.contenido_00319;
                this.iResCara = R.drawable.contenido_00319_c;
                break;
            case 320:
                this.iResImagen = R.drawable.contenido_00320;
                this.iResCara = R.drawable.contenido_00320_c;
                break;
            // Ids without a case keep the category-based face and image chosen earlier.
            default:
        }
    }

    /**
     * Does not re-run mAsignarImagen, so the drawable ids still reflect the previous id until it
     * is called again.
     */
    public void setiId(int iId) {
        this.iId = iId;
    }

    public void setiIdUsu(int iIdUsu) { this.iIdUsu = iIdUsu; }

    public void setiIdPro(int iIdPro) {
        this.iIdPro = iIdPro;
    }

    public void setiModificado(int iModificado) { this.iModificado = iModificado; }

    public void setsNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setsDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    /**
     * Replacing the category changes getiResFondo at once, but iResCara and iResImagen keep their
     * old values until mAsignarImagen is called.
     */
    public void setoCategoria(ObjCategoria oCategoria) {
        this.oCategoria = oCategoria;
    }

    /**
     * Passing null makes isFavorito return false and getoOpinion return a fresh empty opinion.
     */
    public void setoOpinion(ObjOpinion oOpinion) {
        this.oOpinion = oOpinion;
    }

    public void setsSignificado(String sSignificado) {
        this.sSignificado = sSignificado;
    }

    public void setsHistoria(String sHistoria) {
        this.sHistoria = sHistoria;
    }

    public void setsFiesta(String sFiesta) {
        this.sFiesta = sFiesta;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsOracion(String sOracion) {
        this.sOracion = sOracion;
    }

    /**
     * The face for category 3 depends on this prefix, so set it before calling mAsignarImagen.
     */
    public void setsDistincion(String sDistincion) {
        this.sDistincion = sDistincion;
    }

    /**
     * Uses the getters, so null strings print as empty and a missing opinion prints as an empty
     * one; a null category still throws NullPointerException when its toString is called.
     */
    @Override
    public String toString() {
        return "ObjContenido{" +
                "iId=" + iId + ", iIdUsu=" + iIdUsu + ", iIdPro=" + iIdPro +
                ", iModificado=" + iModificado + ", sNombre='" + getsNombre() +
                "', sFiesta='" + getsFiesta() + "', sDistincion='" + getsDistincion() +
                "', sDescripcion='" + getsDescripcion() + "', "
                + getoCategoria().toString() + ", "
                + getoOpinion().toString() + '}';
    }
}
