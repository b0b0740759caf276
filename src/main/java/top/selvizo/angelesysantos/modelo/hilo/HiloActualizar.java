/*
 * Refreshes the local database from a web service on a background task, only when the stored
 * update date differs from the value of mFecha(). If there are earlier sessions and iAjustar is 1,
 * mActualizar saves the received items over the existing tables; otherwise mCrearBD empties each
 * table and fills it again. Progress is sent as pairs of stage and step, and the text for each
 * pair is left in sMensaje for onProgressUpdate to show. When the task ends, the progress bar is
 * hidden, and then either mAjustes runs or the exception text is shown.
 */
package top.selvizo.angelesysantos.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.angelesysantos.modelo.ModAplicacion;
import top.selvizo.angelesysantos.modelo.ModCategoria;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModLogro;
import top.selvizo.angelesysantos.modelo.ModNovedad;
import top.selvizo.angelesysantos.modelo.ModTienda;
import top.selvizo.angelesysantos.objeto.ObjAplicacion;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjLogro;
import top.selvizo.angelesysantos.objeto.ObjNovedad;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.ObjTienda;

public class HiloActualizar extends AsyncTask<Void, Integer, Boolean> {
    /**
     * Set only in the catch block of doInBackground and read by onPostExecute; it stays empty when
     * the run succeeds.
     */
    private String sExcepcion = "";
    /**
     * Written on the background thread just before each publishProgress call and read on the UI
     * thread by onProgressUpdate.
     */
    private String sMensaje = "";
    private static final String TAG = "HiloActualizar";
    private final ObjSesion oSesion = ObjSesion.getInstance();
    /**
     * Taken once, when the task is built, from the session, so it is the configuration object that
     * existed at that moment.
     */
    private final ObjConfiguracion oConfiguracion = oSesion.getoConfiguracion();

    @Override
    protected void onPreExecute() {
        oSesion.getoActivity().mMostrarBarraProgreso( true );
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // Compared with the last stored update date; equal values skip all web service work,
            // and the task still returns true.
            String sFechaHoy = oSesion.getoConfiguracion().mFecha();

            String sFechaActualizado = oSesion.getoConfiguracion().getsFechaActualizado();

            sMensaje = oSesion.getoLenguaje().getsSincronizandoAplicacion();
            // The first value is a stage (10 at the start, 20 while writing, 30 at the end) and
            // the second is a step inside it (0 to 8).
            publishProgress( 10, 0 );
            oConfiguracion.mAgregarLog(TAG, sMensaje);
            // Solo se sincroniza si no se ha actualizado hoy.
            if ( ! sFechaHoy.equals( sFechaActualizado ) ) {
                // Con sesiones previas y ajustes hechos se actualiza; si no, se crea la BD completa.
                if (oConfiguracion.getoContador().getiSesion() > 0 && oConfiguracion.getiAjustar() == 1) {
                    // A null response writes nothing, but the task still reaches the stage-30
                    // update and reports success.
                    ObjRespuestaWS oRespuestaWS = oSesion.getModelo().mActualizarAppWS();
                    if (oRespuestaWS != null) {
                        sMensaje = "Actualizando BD...";
                        publishProgress(20, 0);
                        mActualizar(oRespuestaWS);
                    }
                } else {
                    // Same as the update path: a null response leaves the tables untouched and
                    // still counts as success.
                    ObjRespuestaWS oRespuestaWS = oSesion.getModelo().mCrearAppWS();
                    if (oRespuestaWS != null) {
                        sMensaje = "Creando BD...";
                        publishProgress(20, 0);
                        mCrearBD(oRespuestaWS);
                    }
                }
                publishProgress( 30, 0 );
            }

        } catch (Exception e) {
            // Throwable.getMessage() may return null, so onPostExecute can receive a null message.
            sExcepcion = e.getMessage();
            return false;
        }

        return true;
    }

    /**
     * Replaces seven tables in a fixed order and publishes steps 1 to 7 after each one, then
     * stores the new date as step 8. Because each table is cleared before it is saved, an
     * exception partway through leaves the earlier tables already replaced and the later ones
     * unchanged. Setting iAjustar to 1 at the end sends later runs with earlier sessions down the
     * incremental path.
     */
    private void mCrearBD( ObjRespuestaWS oRespuestaWS ) {
        ModAplicacion.getInstance().mEliminarTodo();
        ModAplicacion.getInstance().mGuardar( oRespuestaWS.getLstAplicaciones() );
        sMensaje = "Angeles y Santos Aplicaciones.";
        publishProgress( 20, 1 );

        ModNovedad.getInstance().mEliminarTodo();
        ModNovedad.getInstance().mGuardar( oRespuestaWS.getLstNovedades() );
        sMensaje = "Angeles y Santos Novedades.";
        publishProgress( 20, 2 );

        // Contents and lists are cleared by passing PROPIETARIO_SERVIDOR, unlike the other tables,
        // which are cleared without an argument.
        ModContenido.getInstance().mEliminarTodo( ObjConstante.PROPIETARIO_SERVIDOR );
        ModContenido.getInstance().mGuardar( oRespuestaWS.getLstContenidos() );
        sMensaje = "Angeles y Santos Contenidos.";
        publishProgress( 20, 3 );

        ModCategoria.getInstance().mEliminarTodo();
        ModCategoria.getInstance().mGuardar( oRespuestaWS.getLstCategorias() );
        sMensaje = "Angeles y Santos Categorias.";
        publishProgress( 20, 4 );

        ModLista.getInstance().mEliminarTodo( ObjConstante.PROPIETARIO_SERVIDOR );
        ModLista.getInstance().mGuardar( oRespuestaWS.getLstListas() );
        sMensaje = "Angeles y Santos Listas.";
        publishProgress( 20, 5 );

        ModTienda.getInstance().mEliminarTodo();
        ModTienda.getInstance().mGuardar( oRespuestaWS.getLstTiendas() );
        sMensaje = "Angeles y Santos Tienda.";
        publishProgress( 20, 6 );

        ModLogro.getInstance().mEliminarTodo();
        ModLogro.getInstance().mGuardar( oRespuestaWS.getLstLogros() );
        sMensaje = "Angeles y Santos Logros.";
        publishProgress( 20, 7 );

        // The response's message string becomes the stored update date, and the next run compares
        // it with mFecha().
        oSesion.getoConfiguracion().setsFechaActualizado( oRespuestaWS.getsMensaje() );
        sMensaje = "Angeles y Santos " + oSesion.getoConfiguracion().getsFechaActualizado();
        publishProgress( 20, 8 );

        oConfiguracion.setiAjustar( 1 );
    }

    /**
     * Saves each received item one at a time without deleting anything first, so rows missing from
     * the response stay in the tables. It publishes the same steps 1 to 8 as mCrearBD and leaves
     * iAjustar unchanged.
     */
    private void mActualizar( ObjRespuestaWS oRespuestaWS ) {
        for ( ObjAplicacion oAplicacion : oRespuestaWS.getLstAplicaciones() ) {
            ModAplicacion.getInstance().mGuardar( oAplicacion );
        }
        sMensaje = "Actualizado Aplicaciones: " + oRespuestaWS.getLstAplicaciones().size();
        publishProgress( 20, 1 );

        for ( ObjNovedad oNovedad : oRespuestaWS.getLstNovedades() ) {
            ModNovedad.getInstance().mGuardar( oNovedad );
        }
        sMensaje = "Actualizado Novedades: ";
        publishProgress( 20, 2 );

        for ( ObjContenido oContenido : oRespuestaWS.getLstContenidos() ) {
            ModContenido.getInstance().mGuardar( oContenido );
        }
        sMensaje = "Actualizado Contenidos: ";
        publishProgress( 20, 3 );

        for ( ObjCategoria oCategoria : oRespuestaWS.getLstCategorias() ) {
            ModCategoria.getInstance().mGuardar( oCategoria );
        }
        sMensaje = "Actualizado Categorias: .";
        publishProgress( 20, 4 );

        for ( ObjLista oLista : oRespuestaWS.getLstListas() ) {
            ModLista.getInstance().mGuardar( oLista );
        }
        sMensaje = "Actualizado Listas: ";
        publishProgress( 20, 5 );

        for ( ObjTienda oTienda : oRespuestaWS.getLstTiendas() ) {
            ModTienda.getInstance().mGuardar( oTienda );
        }
        sMensaje = "Actualizado Tienda: ";
        publishProgress( 20, 6 );

        for ( ObjLogro oLogro : oRespuestaWS.getLstLogros() ) {
            ModLogro.getInstance().mGuardar( oLogro );
        }
        sMensaje = "Actualizado Logros.";
        publishProgress( 20, 7 );

        // Stores the new date so that another run with the same mFecha() value skips the sync.
        oSesion.getoConfiguracion().setsFechaActualizado( oRespuestaWS.getsMensaje() );
        sMensaje = "Actualizado " + oSesion.getoConfiguracion().getsFechaActualizado();
        publishProgress( 20, 8 );
    }

    @Override
    protected void onProgressUpdate(Integer... progreso) {
        // Passes the whole array to the activity; for example, {20, 3} arrives after the contents
        // are written.
        oSesion.getoActivity().mMostrarAvance( progreso, sMensaje );
    }

    @Override
    protected void onPostExecute(Boolean bExito) {
        // Hides the bar first so that it is gone whether the run succeeded or failed.
        oSesion.getoActivity().mMostrarBarraProgreso( false );
        if ( bExito ) {
            oSesion.getoActivity().mAjustes();
        }
        else {
            oSesion.getoActivity().mMensaje( TAG, sExcepcion );
        }
    }
}
