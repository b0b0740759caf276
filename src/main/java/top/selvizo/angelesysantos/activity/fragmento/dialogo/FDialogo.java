/*
 * Base for the app's dialogs. At construction it takes the session singleton along with its
 * language and configuration. On attach it checks that the host activity implements both dialog
 * listener interfaces, and addComponentes prepares the shared builder and custom view. Subclasses
 * call addComponentes first in onCreateDialog, then look up views in v and set it on the builder;
 * a layout id of 0 inflates no view and places no ad.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.IDialogListener;
import top.selvizo.angelesysantos.activity.configuracion.IDialogListenerLista;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjLenguaje;
import top.selvizo.angelesysantos.objeto.ObjSesion;

class FDialogo extends DialogFragment {
    final ObjSesion oSesion = ObjSesion.getInstance();
    final ObjLenguaje oLenguaje = oSesion.getoLenguaje();
    final ObjConfiguracion oConfiguracion = oSesion.getoConfiguracion();
    private static final String TAG="FDialogo";

    View v;
    String sTitulo="";
    AlertDialog.Builder builder;

    IDialogListenerLista mListenerLista;
    IDialogListener mListenerBoton;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Verificar si la actividad que contiene el dialogo implementa la interface
        try {
            mListenerLista = (IDialogListenerLista) context;
            mListenerBoton = (IDialogListener) context;
        } catch (ClassCastException excep){
            // The cast error is replaced by one that names the two required interfaces, so
            // attaching to any other host fails at once.
            throw new ClassCastException(context.toString() + " debe implementar IDialogListenerLista y IDialogListener");
        }
    }

    void addComponentes(int idLayout){
        if (getActivity() != null) {
            // Generar constructor compartido
            builder = new AlertDialog.Builder(getActivity());
            // Obtener la disposicion personalizada para el dialogo
            if (idLayout!=0) v = getActivity().getLayoutInflater().inflate(idLayout, null);

            // Verificar si debe mostrar el anuncio
            if (v!=null) {
                // Any layout passed in must contain a view with id flPublicidad, which receives
                // the ad view.
                FrameLayout flPublicidad = v.findViewById(R.id.flPublicidad);
                flPublicidad.addView(oSesion.getoAnuncio().mPublicidad(getActivity()));
            }
        } else {
            // Without an activity there is nothing to build the dialog on, so the error is logged
            // and throw null raises a NullPointerException.
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsError());
            throw null;
        }
    }

    public void setsTitulo(String sTitulo){
        this.sTitulo = sTitulo;
    }
}
