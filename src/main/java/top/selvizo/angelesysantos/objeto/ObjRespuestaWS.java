/*
 * Carries the parts of a response as eight typed lists plus a text message, filled through setters
 * and read through getters that never return null. Each list getter returns a new empty list when
 * its field is unset, and the message getter returns the text "NULL", so callers can call size()
 * or iterate without null checks. toString builds a short summary from those getters and reports
 * only list sizes.
 */
package top.selvizo.angelesysantos.objeto;

import java.util.ArrayList;

public class ObjRespuestaWS {

    /**
     * Each list field stays null until its setter runs. The setters store the caller's list
     * reference as given, so later changes to that list show through the getter.
     */
    private ArrayList<ObjContenido> lstContenidos;
    private ArrayList<ObjCategoria> lstCategorias;
    private ArrayList<ObjAplicacion> lstAplicaciones;
    private ArrayList<ObjNovedad> lstNovedades;
    private ArrayList<ObjLista> lstListas;
    private ArrayList<ObjUsuario> lstUsuarios;
    private ArrayList<ObjTienda> lstTiendas;
    private ArrayList<ObjLogro> lstLogros;
    private String sMensaje;

    public void setLstContenidos(ArrayList<ObjContenido> lstContenidos) {
        this.lstContenidos = lstContenidos;
    }

    public void setLstCategorias(ArrayList<ObjCategoria> lstCategorias) {
        this.lstCategorias = lstCategorias;
    }

    public void setLstAplicaciones(ArrayList<ObjAplicacion> lstAplicaciones) {
        this.lstAplicaciones = lstAplicaciones;
    }

    public void setLstNovedades(ArrayList<ObjNovedad> lstNovedades) {
        this.lstNovedades = lstNovedades;
    }

    public void setLstListas(ArrayList<ObjLista> lstListas) {
        this.lstListas = lstListas;
    }

    public void setLstUsuarios(ArrayList<ObjUsuario> lstUsuarios) {
        this.lstUsuarios = lstUsuarios;
    }

    public void setLstTiendas(ArrayList<ObjTienda> lstTiendas) {
        this.lstTiendas = lstTiendas;
    }

    public void setLstLogros(ArrayList<ObjLogro> lstLogros) {
        this.lstLogros = lstLogros;
    }

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }

    /**
     * When the field is null, every call returns a new empty list that is not stored. Adding to it
     * therefore has no effect on this object; set a list first if items must accumulate.
     */
    public ArrayList<ObjContenido> getLstContenidos() {
        return lstContenidos == null ? new ArrayList<ObjContenido>() : lstContenidos;
    }

    public ArrayList<ObjCategoria> getLstCategorias() {
        return lstCategorias == null ? new ArrayList<ObjCategoria>() : lstCategorias;
    }

    public ArrayList<ObjAplicacion> getLstAplicaciones() {
        return lstAplicaciones == null ? new ArrayList<ObjAplicacion>() : lstAplicaciones;
    }

    public ArrayList<ObjNovedad> getLstNovedades() {
        return lstNovedades == null ? new ArrayList<ObjNovedad>() : lstNovedades;
    }

    public ArrayList<ObjLista> getLstListas() {
        return lstListas == null ? new ArrayList<ObjLista>() : lstListas;
    }

    public ArrayList<ObjUsuario> getLstUsuarios() {
        return lstUsuarios == null ? new ArrayList<ObjUsuario>() : lstUsuarios;
    }

    public ArrayList<ObjTienda> getLstTiendas() {
        return lstTiendas == null ? new ArrayList<ObjTienda>() : lstTiendas;
    }

    public ArrayList<ObjLogro> getLstLogros() {
        return lstLogros == null ? new ArrayList<ObjLogro>() : lstLogros;
    }

    /**
     * An unset message reads as the text "NULL", not as null or empty. A message that is literally
     * "NULL" looks the same as no message.
     */
    public String getsMensaje() {
        return sMensaje == null ? "NULL" : sMensaje;
    }

    @Override
    public String toString() {
        return "ObjRespuestaWS{" +
                "lstUsuarios=" + getLstUsuarios().size() +
                ", lstCategorias=" + getLstCategorias().size() +
                ", lstAplicaciones=" + getLstAplicaciones().size() +
                ", lstNovedades=" + getLstNovedades().size() +
                ", lstContenidos=" + getLstContenidos().size() +
                ", lstListas=" + getLstListas().size() +
                ", lstTiendas=" + getLstTiendas().size() +
                ", lstLogros=" + getLstLogros().size() +
                ", sMensaje='" + getsMensaje() + '\'' +
                '}';
    }
}
