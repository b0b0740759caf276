/*
 * Stores app settings and the user profile in one private SharedPreferences file, reached through
 * a single lazily created instance. Each getter reads a key named by an EConfiguracion constant
 * and falls back to a fixed default. Each public setter writes through the shared editor and
 * commits synchronously. On top of the stored values it derives scaled font sizes from one base
 * size, builds date strings from the current calendar, splits a pipe-separated search history, and
 * keeps a size-limited activity log. The log is stored as "$"-separated entries with "|"-separated
 * fields, newest first. The constructor also obtains the ObjContador instance.
 */
package top.selvizo.angelesysantos.objeto;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.EConfiguracion;
import top.selvizo.angelesysantos.activity.configuracion.EFiltro;
import top.selvizo.angelesysantos.activity.configuracion.EOrdenar;

public class ObjConfiguracion {

    /**
     * Built on the first getInstance call and reused afterwards, so the Context given on later
     * calls is ignored.
     */
    private static ObjConfiguracion instance = null;
    private final SharedPreferences prefs;
    /**
     * One editor, created in the constructor, is shared by every setter; each put is committed
     * right away, so no edits stay pending between calls.
     */
    private final SharedPreferences.Editor editor;
    private ObjContador oContador;

    /**
     * Only the first call uses the context, to build the instance; every later call returns that
     * same object.
     */
    public static ObjConfiguracion getInstance(Context context){
        if (instance == null){
            setInstance(new ObjConfiguracion(context));
        }
        return instance;
    }

    private static void setInstance(ObjConfiguracion oObj){
        instance = oObj;
    }

    private ObjConfiguracion(Context context) {
        // The file name is the app_name string resource, so changing that string opens a different
        // file and every value reads as its default.
        prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.editor.apply();
        // The counter singleton is fetched here once and handed out unchanged by getoContador.
        setoContador(ObjContador.getInstance(context));
    }

    public ObjContador getoContador() {
        return oContador;
    }

    public String getsFechaSesion(){
        return prefs.getString(EConfiguracion.fecha_sesion.name(), ObjConstante.FECHA_INICIO);
    }

    /**
     * True when the stored value is 0, which includes the case where the key was never written;
     * any other value gives false.
     */
    public boolean isInternet(){
        int iTemp = prefs.getInt(EConfiguracion.internet.name(), 0);
        return iTemp == 0;
    }

    public int getiTipoPublicidad() {
        return prefs.getInt(EConfiguracion.tipo_publicidad.name(), 1);
    }

    public int getiVersionBD() {
        return prefs.getInt(EConfiguracion.baseDatos.name(), 0);
    }

    public int getiPublicidad() {
        return prefs.getInt(EConfiguracion.publicidad.name(),0);
    }

    public int getiTipoBusqueda(){
        return prefs.getInt(EConfiguracion.tipoBusqueda.name(),0);
    }

    public int getiAjustar(){
        return prefs.getInt(EConfiguracion.ajustar.name(),0);
    }

    public String getsFechaRespaldo(){
        return prefs.getString(EConfiguracion.fecha_respaldo.name(),ObjConstante.FECHA_INICIO);
    }

    public String getsFechaActualizado(){
        return prefs.getString(EConfiguracion.fecha_actualizado.name(),ObjConstante.FECHA_INICIO);
    }

    public int getiFiltro(){
        return prefs.getInt(EConfiguracion.filtro.name(),0);
    }

    /**
     * Stored as one string of searches joined by "|"; mLstBusquedas splits it.
     */
    private String getsBusquedas(){
        return prefs.getString(EConfiguracion.busquedas.name(),"");
    }

    /**
     * Base size plus 40%, truncated toward zero; with base 16 this is 16 + (int)6.4 = 22. The base
     * is read from preferences twice.
     */
    public int getiLetraE(){
        return getiLetra() + (int)(getiLetra() * 0.4);
    }

    /**
     * Base plus 20%; base 16 gives 16 + (int)3.2 = 19.
     */
    public int getiLetraT(){
        return getiLetra() + (int)(getiLetra() * 0.2);
    }

    public int getiLetraD(){
        return getiLetra();
    }

    /**
     * Base minus 20%; base 16 gives 16 - (int)3.2 = 13.
     */
    public int getiLetraC(){
        return getiLetra() - (int)(getiLetra() * 0.2);
    }


    /**
     * Base minus 40%; base 16 gives 16 - (int)6.4 = 10.
     */
    public int getiLetraM(){
        return getiLetra() - (int)(getiLetra() * 0.4);
    }

    public int getiModoVista(){
        return prefs.getInt(EConfiguracion.vista.name(),ObjConstante.MODO_VISTA_NORMAL);
    }

    /**
     * Raw log string, newest entry first, entries ended by "$".
     */
    private String getsLog(){
        return prefs.getString(EConfiguracion.log.name(),"");
    }

    public String getsOrdenar(){
        return prefs.getString(EConfiguracion.ordenar.name(), EOrdenar.Fiesta.name());
    }

    public String getsFiltrar(){
        // The key constant is spelled filtar, unlike filtro used by getiFiltro, so the two methods
        // read separate values.
        return prefs.getString(EConfiguracion.filtar.name(), EFiltro.NINGUNO.name());
    }


    private void setoContador(ObjContador oContador) {
        this.oContador = oContador;
    }

    public void setiInternet(int iInternet) {
        editor.putInt(EConfiguracion.internet.name(), iInternet);
        editor.commit();
    }

    public void setiVersionBD(int iVersion) {
        editor.putInt(EConfiguracion.baseDatos.name(), iVersion);
        editor.commit();
    }

    public void setiPublicidad(int iPublicidad) {
        this.editor.putInt(EConfiguracion.publicidad.name(), iPublicidad);
        this.editor.commit();
    }

    public void setiTipoBusqueda(int iTipoBusqueda){
        this.editor.putInt(EConfiguracion.tipoBusqueda.name(), iTipoBusqueda);
        this.editor.commit();
    }

    public void setiAjustar(int iAjustar){
        this.editor.putInt(EConfiguracion.ajustar.name(), iAjustar);
        this.editor.commit();
    }

    public void setsFechaRespaldo(String sFecha){
        this.editor.putString(EConfiguracion.fecha_respaldo.name(), sFecha);
        this.editor.commit();
    }

    public void setsFechaActualizado(String sFecha){
        this.editor.putString(EConfiguracion.fecha_actualizado.name(), sFecha);
        this.editor.commit();
    }

    public void setiMostrarNovedad(int iMostar){
        this.editor.putInt(EConfiguracion.mostrar_novedad.name(), iMostar);
        this.editor.commit();
    }

    public void setiFiltro(int iFiltro){
        this.editor.putInt(EConfiguracion.filtro.name(), iFiltro);
        this.editor.commit();
    }

    public void setsFechaSesion(String sFecha){
        this.editor.putString(EConfiguracion.fecha_sesion.name(), sFecha);
        this.editor.commit();
    }

    public void setsBusquedas(String sBusqueda){
        this.editor.putString(EConfiguracion.busquedas.name(), sBusqueda);
        this.editor.commit();
    }

    public void setsLog(String sTemp){
        this.editor.putString(EConfiguracion.log.name(), sTemp);
        this.editor.commit();
    }

    public void setiModoVista(int iVista){
        this.editor.putInt(EConfiguracion.vista.name(), iVista);
        this.editor.commit();
    }

    public void setsOrdenar(String sOrdenar){
        this.editor.putString(EConfiguracion.ordenar.name(), sOrdenar);
        this.editor.commit();
    }

    public void setsFiltrar(String sFiltrar){
        this.editor.putString(EConfiguracion.filtar.name(), sFiltrar);
        this.editor.commit();
    }

    public void setiUsuId(int iUsuId) {
        this.editor.putInt(EConfiguracion.usu_id.name(), iUsuId);
        this.editor.commit();
    }

    public void setsUsuNombre(String sUsuNombre) {
        this.editor.putString(EConfiguracion.usu_nombre.name(), sUsuNombre);
        this.editor.commit();
    }

    public void setsUsuClave(String sUsuClave) {
        this.editor.putString(EConfiguracion.usu_clave.name(), sUsuClave);
        this.editor.commit();
    }

    public void setsUsuDispositivo(String sUsuDispositivo) {
        this.editor.putString(EConfiguracion.usu_dispositivo.name(), sUsuDispositivo);
        this.editor.commit();
    }

    public void setsUsuCorreo(String sUsuCorreo) {
        this.editor.putString(EConfiguracion.usu_correo.name(), sUsuCorreo);
        this.editor.commit();
    }

    public void setiUsuNivel(int iUsuNivel) {
        // Caps the value at LIMITE_NIVEL from above only; values below the limit, including
        // negatives, are stored unchanged.
        iUsuNivel = Math.min(iUsuNivel, ObjConstante.LIMITE_NIVEL);
        this.editor.putInt(EConfiguracion.usu_nivel.name(), iUsuNivel);
        this.editor.commit();
    }

    public void setiUsuPuntos(int iUsuPuntos) {
        // Same upper-only cap, using LIMITE_PUNTOS.
        iUsuPuntos = Math.min(iUsuPuntos, ObjConstante.LIMITE_PUNTOS);
        this.editor.putInt(EConfiguracion.usu_puntos.name(), iUsuPuntos);
        this.editor.commit();
    }

    public void setiUsuMonedas(int iUsuMonedas) {
        // Same upper-only cap, using LIMITE_MONEDAS.
        iUsuMonedas = Math.min(iUsuMonedas, ObjConstante.LIMITE_MONEDAS);
        this.editor.putInt(EConfiguracion.usu_monedas.name(), iUsuMonedas);
        this.editor.commit();
    }

    public void setiUsuSecuencia(int iUsuSecuencia) {
        this.editor.putInt(EConfiguracion.usu_secuencia.name(), iUsuSecuencia);
        this.editor.commit();
    }

    public void setsUsuLogros(String sUsuLogros) {
        this.editor.putString(EConfiguracion.usu_logros.name(), sUsuLogros);
        this.editor.commit();
    }

    public void setsUsuTienda(String sUsuTienda) {
        this.editor.putString(EConfiguracion.usu_tienda.name(), sUsuTienda);
        this.editor.commit();
    }

    public void setiLetra(int iLetra) {
        this.editor.putInt(EConfiguracion.letra.name(), iLetra);
        this.editor.commit();
    }

    public int getiUsuId() {
        return prefs.getInt(EConfiguracion.usu_id.name(), 0);
    }

    public String getsUsuNombre() {
        return prefs.getString(EConfiguracion.usu_nombre.name(), ObjConstante.USUARIO);
    }

    public String getsUsuClave() {
        return prefs.getString(EConfiguracion.usu_clave.name(), "");
    }

    public String getsUsuDispositivo() {
        return prefs.getString(EConfiguracion.usu_dispositivo.name(), "");
    }

    public String getsUsuCorreo() {
        return prefs.getString(EConfiguracion.usu_correo.name(), "");
    }

    public int getiUsuNivel() {
        return prefs.getInt(EConfiguracion.usu_nivel.name(), ObjConstante.INICIO_NIVEL);
    }

    public int getiUsuPuntos() {
        return prefs.getInt(EConfiguracion.usu_puntos.name(), ObjConstante.INICIO_PUNTOS);
    }

    public int getiUsuMonedas() {
        return prefs.getInt(EConfiguracion.usu_monedas.name(), ObjConstante.INICIO_MONEDAS);
    }

    public int getiUsuSecuencia() {
        return prefs.getInt(EConfiguracion.usu_secuencia.name(), ObjConstante.INICIO_SECUENCIA);
    }

    public String getsUsuLogros() {
        return prefs.getString(EConfiguracion.usu_logros.name(), "");
    }

    public String getsUsuTienda() {
        return prefs.getString(EConfiguracion.usu_tienda.name(), "");
    }

    public int getiLetra() {
        return prefs.getInt(EConfiguracion.letra.name(), ObjConstante.TAM_LETRA);
    }

    /**
     * Returns the local date as year, two-digit month and two-digit day with no separators.
     * Calendar.MONTH is zero-based, hence the +1: month index 2 becomes "3", then is padded to
     * "03".
     */
    public String mFecha(){
        Calendar cal = Calendar.getInstance();
        String sFecha = "" + cal.get(Calendar.YEAR);
        String sTemp = "" + (cal.get(Calendar.MONTH) + 1);
        if (sTemp.length() == 1){
            sTemp = "0" + sTemp;
        }
        sFecha += sTemp;
        sTemp = "" + cal.get(Calendar.DAY_OF_MONTH);
        sFecha += sTemp.length() == 1 ? "0" + sTemp : sTemp;
        return sFecha;
    }

    /**
     * Returns "MM/dd" from the local date; month index 2, day 5 gives "03/05".
     */
    public String mFechaMes(){
        String sTemp = "";
        Calendar cal = Calendar.getInstance();
        sTemp = "" + (cal.get(Calendar.MONTH) + 1);
        sTemp = sTemp.length() == 1 ? "0" + sTemp : sTemp;
        String sDia = "" + cal.get(Calendar.DAY_OF_MONTH);
        sTemp += "/" + (sDia.length() == 1 ? "0" + sDia : sDia);
        return sTemp;
    }

    public ArrayList<String> mLstBusquedas(){
        ArrayList<String> lstBusquedas = new ArrayList<>();
        // StringTokenizer treats consecutive "|" as one delimiter and skips empty pieces, so an
        // empty stored string yields an empty list.
        StringTokenizer stringTokenizer = new StringTokenizer(this.getsBusquedas(), "|");
        // At most the first 30 searches in stored order are returned; any beyond that stay stored
        // but are not listed.
        int iMax = Math.min(stringTokenizer.countTokens(),30);
        for (int iOrden = 0; iOrden < iMax; iOrden++){
            lstBusquedas.add(stringTokenizer.nextToken());
        }
        return lstBusquedas;
    }


    /**
     * Joins three fields; after the timestamp is added this makes four fields, which getLstLog
     * maps to comentario, nombre, descripcion and contenido in that order.
     */
    public void mAgregarLog(String sComentario,String sNombre, String sContenido){
        mAgregarLog(sComentario + "|" + sNombre + "|" + sContenido);
    }

    public void mAgregarLog(String sNombre, String sContenido){
        // The trailing "| " gives a fourth token of one space, so getLstLog finds four fields;
        // without it, the fourth nextToken would throw and contenido would stay unset.
        mAgregarLog(sNombre + "|" + sContenido + "| ");
    }

    private void mAgregarLog(String sLog){
        Calendar cal = Calendar.getInstance();
        // Hour, minute and second are not zero-padded, so 9 hours 5 minutes 7 seconds gives
        // "9:5:7". The timestamp becomes the entry's first "|" field.
        String sTemp = mFecha() + " " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND) + "|";
        sTemp += sLog;
        sTemp += "$";
        // The new entry goes in front of the existing log, which keeps the newest entry first.
        sTemp += this.getsLog();
        StringTokenizer stLog = new StringTokenizer(sTemp, "$");
        StringBuilder sbTemp = new StringBuilder();
        int iEntradas = ObjConstante.LIMITE_LOG;
        // Copies entries until LIMITE_LOG have been taken, dropping the oldest ones at the end.
        // Text containing "$" would be split into extra entries.
        while (stLog.hasMoreTokens() && iEntradas != 0){
            sbTemp.append(stLog.nextElement());
            sbTemp.append("$");
            iEntradas--;
        }
        // trim only strips surrounding whitespace; the final "$" stays, and it is skipped on the
        // next split.
        sTemp = sbTemp.toString().trim();
        this.setsLog(sTemp);
    }

    private String[] mLogs(){
        // Empty segments between delimiters are skipped, so an empty log gives an empty array.
        StringTokenizer stTemp = new StringTokenizer(getsLog(), "$");
        String[] sTemp = new String[stTemp.countTokens()];
        for (int iOrden = 0; iOrden < sTemp.length; iOrden ++){
            sTemp[iOrden] = stTemp.nextToken();
        }
        return sTemp;
    }

    public ArrayList<ObjLog> getLstLog(){
        ArrayList<ObjLog> lstLog = new ArrayList<>();
        try {
            StringTokenizer stTemp;
            ObjLog oTemp;
            // mLogs() re-reads and re-splits the stored log on every loop check and every element
            // access, not just once per call.
            for (int iOrden = 0; iOrden < mLogs().length; iOrden++) {
                stTemp = new StringTokenizer(mLogs()[iOrden], "|");
                oTemp = new ObjLog();
                // Entries with fewer than four fields stop at the first missing token; the ObjLog
                // keeps the fields set so far and is still added.
                try {
                    oTemp.setsComentario(stTemp.nextToken());
                    oTemp.setsNombre(stTemp.nextToken());
                    oTemp.setsDescripcion(stTemp.nextToken());
                    oTemp.setsContenido(stTemp.nextToken());
                }catch (Exception ex){}
                lstLog.add(oTemp);
            }
        }catch (Exception ex){}
        return lstLog;
    }

}
