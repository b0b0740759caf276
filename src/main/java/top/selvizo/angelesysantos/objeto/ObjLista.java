/*
 * Holds one list of contents: its ids, its texts, the user's opinion of it, and its contents in
 * two forms. One is a '#'-joined id string, the other a list of ObjContenido objects. String
 * getters give "" in place of null. The opinion and content list are made on first access and
 * kept, so callers change them in place. Nothing here keeps sContenido and lstOraciones in step;
 * each is set and read on its own.
 */
package top.selvizo.angelesysantos.objeto;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.enumerado.ETipoObjeto;

/**
 * A list of contents. sContenido holds the content ids joined by '#', e.g. "3#7#12". iIdPro is
 * the owner: 0 server, 1 user, -1 the contents of a category.
 */
public class ObjLista {

    private int iId, iIdUsu, iIdPro, iModificado;
    private String sNombre, sDescripcion, sContenido;
    private ETipoObjeto eTipoObjeto;
    private ObjOpinion oOpinion;
    private ArrayList<ObjContenido> lstOraciones;

    public ObjLista() {}

    public ObjLista(int iId, String sNombre, String sDescripcion, ETipoObjeto eTipoObjeto) {
        this.iId = iId;
        this.sNombre = sNombre;
        this.sDescripcion = sDescripcion;
        this.eTipoObjeto = eTipoObjeto;
    }

    public int getiId() { return iId; }

    public int getiIdUsu() { return iIdUsu; }

    public int getiIdPro() { return iIdPro; }

    public int getiModificado() { return iModificado; }

    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }

    public String getsContenido() { return sContenido == null ? "" : sContenido; }

    public ETipoObjeto geteTipoObjeto() { return eTipoObjeto; }

    /**
     * Created on first use and kept, so changes made through the returned object are saved with
     * the list.
     */
    public ObjOpinion getoOpinion() {
        if (oOpinion == null) {
            oOpinion = new ObjOpinion();
        }
        return oOpinion;
    }

    public boolean isFavorito() {
        // Unlike getoOpinion this creates nothing, so a list without an opinion stays without one;
        // any non-zero iFavorito counts as favourite.
        return (this.oOpinion != null) && (this.oOpinion.getiFavorito() != 0);
    }

    /**
     * HCategoria adds to the returned list and HEdicion removes from it directly, which works
     * because this stored instance is what is returned.
     */
    public ArrayList<ObjContenido> getLstOraciones() {
        if (lstOraciones == null) {
            lstOraciones = new ArrayList<>();
        }
        return lstOraciones;
    }

    /**
     * The ids of sContenido in order; empty pieces are skipped, so "#12" gives [12].
     */
    public ArrayList<Integer> getLstIdContenido() {
        ArrayList<Integer> lstIds = new ArrayList<>();
        StringTokenizer stIds = new StringTokenizer(getsContenido(), "#");
        while (stIds.hasMoreTokens()) {
            // A piece that is not a whole number, such as the "a" in "3#a", throws
            // NumberFormatException. An empty sContenido gives an empty list.
            lstIds.add(Integer.parseInt(stIds.nextToken()));
        }
        return lstIds;
    }

    /**
     * Every list shows the same picture, whatever its owner or type.
     */
    public int getiResImagen() { return R.drawable.objeto; }

    public void setiId(int iId) { this.iId = iId; }

    public void setiIdUsu(int iIdUsu) { this.iIdUsu = iIdUsu; }

    public void setiIdPro(int iIdPro) { this.iIdPro = iIdPro; }

    public void setiModificado(int iModificado) { this.iModificado = iModificado; }

    public void setsNombre(String sNombre) { this.sNombre = sNombre; }

    public void setsDescripcion(String sDescripcion) { this.sDescripcion = sDescripcion; }

    public void setsContenido(String sContenido) { this.sContenido = sContenido; }

    public void seteTipoObjeto(ETipoObjeto eTipoObjeto) { this.eTipoObjeto = eTipoObjeto; }

    public void setoOpinion(ObjOpinion oOpinion) { this.oOpinion = oOpinion; }

    /**
     * Setting null here makes the next getLstOraciones start a new empty list; setoOpinion with
     * null works the same way for the opinion.
     */
    public void setLstOraciones(ArrayList<ObjContenido> lstOraciones) { this.lstOraciones = lstOraciones; }

    @Override
    public String toString() {
        return "ObjLista{iId=" + iId + ", iIdUsu=" + iIdUsu + ", iIdPro=" + iIdPro +
                ", sNombre='" + getsNombre() + "', sContenido='" + getsContenido() + "'}";
    }
}
