/*
 * Runs the current activity's mGuardar on a background task while a progress bar is shown. When it
 * finishes, the bar is hidden, and then either mAjustes is called or the exception message is
 * shown.
 */
package top.selvizo.angelesysantos.modelo.hilo;

import android.os.AsyncTask;

import top.selvizo.angelesysantos.objeto.ObjSesion;

public class HiloGuardar extends AsyncTask<Void, Integer, Boolean> {
    private String sExcepcion = "";
    private static final String TAG = "HiloGuardar";
    private final ObjSesion oSesion = ObjSesion.getInstance();

    @Override
    protected void onPreExecute() {
        oSesion.getoActivity().mMostrarBarraProgreso( true );
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            oSesion.getoActivity().mGuardar();
        } catch (Exception e) {
            // Any exception from mGuardar is caught here and becomes a false result for
            // onPostExecute.
            sExcepcion = e.getMessage();
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean bExito) {
        oSesion.getoActivity().mMostrarBarraProgreso( false );
        if ( bExito ) {
            oSesion.getoActivity().mAjustes();
        }
        else {
            oSesion.getoActivity().mMensaje( TAG, sExcepcion );
        }
    }
}
