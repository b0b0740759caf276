/*
 * Keeps one process-wide session object, reached through getInstance(), that shares loaded lists,
 * the currently selected items, configuration, language, ad, model and activity references, search
 * and sort text, and an image between callers. getInstance creates the object on its first call
 * and returns that same object afterwards, so values set anywhere are seen everywhere until
 * overwritten. Setting the configuration also copies its counter into the session, which is the
 * only path that sets oContador. Lookup helpers scan the stored lists linearly.
 */
package top.selvizo.angelesysantos.objeto;

import android.graphics.Bitmap;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.App;
import top.selvizo.angelesysantos.modelo.Modelo;

// Singleton
public class ObjSesion {

    /**
     * Created by getInstance on first use. There is no reset, so every field keeps its value until
     * a setter overwrites it.
     */
    private static ObjSesion instance;
    /**
     * These lists start empty, so their getters return a list rather than null until a setter
     * replaces them.
     */
    private ArrayList<ObjContenido> lstContenidos = new ArrayList<>();
    private ArrayList<ObjLista> lstListas = new ArrayList<>();
    private ArrayList<ObjCategoria> lstCategoria = new ArrayList<>();
    private ArrayList<ObjNovedad> lstNovedades = new ArrayList<>();
    private ArrayList<ObjTienda> lstTienda = new ArrayList<>();
    private ArrayList<ObjLogro> lstLogros = new ArrayList<>();
    private ArrayList<ObjPostal> lstPostales = new ArrayList<>();
    private ArrayList<ObjFondo> lstFondos = new ArrayList<>();
    /**
     * Unlike the lists above, this field and lstLog have no initializer. They read as null until
     * set, so callers must check before iterating.
     */
    private ArrayList<ObjFondoImagen> lstFondoImagenes;
    /**
     * Starts at -1, which no list index can equal, until setiPosicion stores a value. No range
     * check is applied.
     */
    private int iPosicion = -1;
    private Modelo modelo;
    private App oActivity;
    /**
     * Private setter; it is written only from setoConfiguracion, so it tracks the last
     * configuration stored.
     */
    private ObjContador oContador;
    private ObjLog oLog;
    private ArrayList<ObjLog> lstLog;
    private ObjUsuario oUsuario;
    private ObjTienda oTienda;
    private ObjContenido oContenido;
    private ObjLista oLista;
    private ObjPostal oPostal;
    private ObjLogro oLogro;
    private ObjConfiguracion oConfiguracion;
    private ObjLenguaje oLenguaje;
    private ObjAnuncio oAnuncio;
    private boolean bActualizar;
    private String sBuscar;
    private String sOrdenar;
    private Bitmap bmpImagen;

    /**
     * Private so the only way to obtain an instance is getInstance.
     */
    private ObjSesion() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ObjSesion getInstance() {
        if (instance == null) {
            setInstance(new ObjSesion());
        }
        return instance;
    }

    private static void setInstance(ObjSesion instance) {
        ObjSesion.instance = instance;
    }

    /**
     * Setters store the given reference. Passing null replaces the initial empty list with null,
     * and the matching getter then returns null.
     */
    public void setLstContenidos(ArrayList<ObjContenido> lstContenidos) {
        this.lstContenidos = lstContenidos;
    }

    public void setLstListas(ArrayList<ObjLista> lstListas) {
        this.lstListas = lstListas;
    }

    public void setLstNovedades(ArrayList<ObjNovedad> lstNovedades) {
        this.lstNovedades = lstNovedades;
    }

    public void setLstCategoria(ArrayList<ObjCategoria> lstCategoria) {
        this.lstCategoria = lstCategoria;
    }

    public void setLstTienda(ArrayList<ObjTienda> lstTienda) {
        this.lstTienda = lstTienda;
    }

    public void setLstLogros(ArrayList<ObjLogro> lstLogros) {
        this.lstLogros = lstLogros;
    }

    public void setLstFondos(ArrayList<ObjFondo> lstFondos) {
        this.lstFondos = lstFondos;
    }

    private void setoContador(ObjContador oContador) {
        this.oContador = oContador;
    }

    public void setoUsuario(ObjUsuario oUsuario) {
        this.oUsuario = oUsuario;
    }

    public void setoContenido(ObjContenido oContenido) {
        this.oContenido = oContenido;
    }

    public void setoLista(ObjLista oLista) {
        this.oLista = oLista;
    }

    public void setoPostal(ObjPostal oPostal) {
        this.oPostal = oPostal;
    }

    public void setoTienda(ObjTienda oTienda) {
        this.oTienda = oTienda;
    }

    public void setoLogro(ObjLogro oLogro) {
        this.oLogro = oLogro;
    }

    /**
     * Also copies the configuration's counter into oContador. A null argument throws
     * NullPointerException at getoContador, after the field has already been assigned null.
     */
    public void setoConfiguracion(ObjConfiguracion oConfiguracion) {
        this.oConfiguracion = oConfiguracion;
        // Contador
        setoContador(oConfiguracion.getoContador());
    }

    public void setoLenguaje(ObjLenguaje oLenguaje) {
        this.oLenguaje = oLenguaje;
    }

    public void setoAnuncio(ObjAnuncio oAnuncio) {
        this.oAnuncio = oAnuncio;
    }

    public void setModelo(Modelo modelo) {
        this.modelo = modelo;
    }

    public void setoActivity(App oActivity) {
        this.oActivity = oActivity;
    }

    public void setbActualizar(boolean bActualizar) {
        this.bActualizar = bActualizar;
    }

    public void setsBuscar(String sBuscar) {
        this.sBuscar = sBuscar;
    }

    public void setBmpImagen(Bitmap bmpImagen) {
        this.bmpImagen = bmpImagen;
    }

    public void setLstPostales(ArrayList<ObjPostal> lstPostales) {
        this.lstPostales = lstPostales;
    }

    public ArrayList<ObjContenido> getLstContenidos() {
        return lstContenidos;
    }

    public ArrayList<ObjLista> getLstListas() {
        return lstListas;
    }

    public ArrayList<ObjNovedad> getLstNovedades() {
        return lstNovedades;
    }

    public ArrayList<ObjCategoria> getLstCategoria() {
        return lstCategoria;
    }

    public ArrayList<ObjTienda> getLstTienda() {
        return lstTienda;
    }

    public ArrayList<ObjLogro> getLstLogros() {
        return lstLogros;
    }

    public ArrayList<ObjFondo> getLstFondos() {
        return lstFondos;
    }

    public ObjContador getoContador() {
        return oContador;
    }

    public ObjLista getoLista() {
        return oLista;
    }

    public ObjUsuario getoUsuario() {
        return oUsuario;
    }

    public ObjContenido getoContenido() {
        return oContenido;
    }

    /**
     * Scans the content list by id and does not stop at a match, so with duplicate ids the last
     * match wins. It returns null when nothing matches. For example, ids [4, 7, 7] with iId 7
     * return the third item.
     */
    public ObjContenido getoOracion(int iId) {
        ObjContenido oResultado = null;

        for (ObjContenido oContenidoItem : getLstContenidos()) {
            if (oContenidoItem.getiId() == iId) {
                oResultado = oContenidoItem;
            }
        }
        return oResultado;
    }

    public ObjPostal getoPostal() {
        return oPostal;
    }

    public ObjTienda getoTienda() {
        return oTienda;
    }

    public ObjLogro getoLogro() {
        return oLogro;
    }

    /**
     * Uses the same last-match scan as getoOracion, keyed on getiIdLTi over lstLogros, and returns
     * null when nothing matches. It reads the field directly, so if the list has been set to null
     * it throws.
     */
    public ObjLogro getoLogro(int iIdLTi) {
        ObjLogro oResultado = null;

        for (ObjLogro oLogroItem : lstLogros) {
            if (oLogroItem.getiIdLTi() == iIdLTi) {
                oResultado = oLogroItem;
            }
        }
        return oResultado;
    }

    public ObjConfiguracion getoConfiguracion() {
        return oConfiguracion;
    }

    public ObjLenguaje getoLenguaje() {
        return oLenguaje;
    }

    public ObjAnuncio getoAnuncio() {
        return oAnuncio;
    }

    public Modelo getModelo() {
        return modelo;
    }

    public App getoActivity() {
        return oActivity;
    }

    public boolean isbActualizar() {
        return bActualizar;
    }

    /**
     * An unset search text reads as empty, so callers can compare it or take its length without a
     * null check.
     */
    public String getsBuscar() {
        return sBuscar == null ? "" : sBuscar;
    }

    public Bitmap getBmpImagen() {
        return bmpImagen;
    }

    /**
     * Walks all of lstTienda and counts entries whose getiIdTTP equals the argument. For example,
     * values 1, 2, 1 with iIdTTP 1 give 2, and an empty list gives 0.
     */
    public int mTotalTienda(int iIdTTP) {
        int iTotal = 0;

        for (int i = 0; i < getLstTienda().size(); i++) {
            if (getLstTienda().get(i).getiIdTTP() == iIdTTP) {
                iTotal++;
            }
        }
        return iTotal;
    }

    public ArrayList<ObjPostal> getLstPostales() {
        return lstPostales;
    }

    public int getiPosicion() {
        return iPosicion;
    }

    public void setiPosicion(int iPosicion) {
        this.iPosicion = iPosicion;
    }

    public void setLstFondoImagenes(ArrayList<ObjFondoImagen> lstFondoImagenes) {
        this.lstFondoImagenes = lstFondoImagenes;
    }

    public ArrayList<ObjFondoImagen> getLstFondoImagenes() {
        return lstFondoImagenes;
    }

    /**
     * Falls back to ObjConstante.ORDENAR_NOMBRE when no sort text is set, so this getter never
     * returns null even though the setter accepts null.
     */
    public String getsOrdenar() {
        return sOrdenar == null ? ObjConstante.ORDENAR_NOMBRE : sOrdenar;
    }

    public void setsOrdenar(String sOrdenar) {
        this.sOrdenar = sOrdenar;
    }

    public ObjLog getoLog() {
        return oLog;
    }

    public void setoLog(ObjLog oLog) {
        this.oLog = oLog;
    }

    public ArrayList<ObjLog> getLstLog() {
        return lstLog;
    }

    public void setLstLog(ArrayList<ObjLog> lstLog) {
        this.lstLog = lstLog;
    }
}
