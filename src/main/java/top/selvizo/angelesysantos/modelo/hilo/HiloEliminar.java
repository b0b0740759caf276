/*
 * Runs the current activity's mEliminar on a background task while a progress bar is shown. On
 * success, it shows the session's localized success message and finishes the activity; on failure,
 * it shows the exception message and the activity stays open.
 */
package top.selvizo.angelesysantos.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.angelesysantos.objeto.ObjSesion;

public class HiloEliminar extends AsyncTask<Void, Integer, Boolean> {
    private String sExcepcion = "";
    private static final String TAG = "HiloEliminar";
    private final ObjSesion oSesion = ObjSesion.getInstance();

    @Override
    protected void onPreExecute() {
        oSesion.getoActivity().mMostrarBarraProgreso( true );
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            oSesion.getoActivity().mEliminar();
        } catch (Exception e) {
            sExcepcion = e.getMessage();
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean bExito) {
        oSesion.getoActivity().mMostrarBarraProgreso( false );
        if ( bExito ) {
            oSesion.getoActivity().mMensaje( TAG, oSesion.getoLenguaje().getsEliminadoExito() );
            // Closes the activity only after the success message has been shown.
            oSesion.getoActivity().finish();
        }
        else {
            oSesion.getoActivity().mMensaje( TAG, sExcepcion );
        }
    }
}
