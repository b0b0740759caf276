/*
 * Shows an information dialog for the session's current content, with five buttons, each tied to
 * another app's package. A click opens that app on its update activity and passes the content id.
 * If the app is not installed, a download dialog for that package opens instead, and in both cases
 * this dialog then closes. The view comes from the shared base setup, which must run before the
 * builder uses it.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjConstante;

public class FDInformacion extends FDialogo implements View.OnClickListener {
    private static final String TAG = "FDInformacion";
    /**
     * Filled in addComponentes in the order of the layout ids btnLink0 to btnLink4; onClick relies
     * on that index order to choose the package.
     */
    private Button[] btnAppLinks;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(R.layout.d_informacion);

        builder.setView(v);
        builder.setTitle(oSesion.getoContenido().getsNombre());
        builder.setPositiveButton(oLenguaje.getsAceptar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout){
        super.addComponentes(idLayout);
        // Mostrar informacion adicional
        TextView lblDescripcion = v.findViewById(R.id.lblDescripcion);
        lblDescripcion.setText("");
        // Obtener acceso a objetos de la interfaz
        btnAppLinks= new Button[5];
        btnAppLinks[0] = v.findViewById(R.id.btnLink0);
        btnAppLinks[1] = v.findViewById(R.id.btnLink1);
        btnAppLinks[2] = v.findViewById(R.id.btnLink2);
        btnAppLinks[3] = v.findViewById(R.id.btnLink3);
        btnAppLinks[4] = v.findViewById(R.id.btnLink4);
        // Agregar listener de clic
        for(Button btnAppLink : btnAppLinks){
            btnAppLink.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are compared by identity, and every button passes the same activity suffix, so
        // only the package differs; for example, btnAppLinks[2] maps to APP_LINK_ROSARIO.
        if (v==btnAppLinks[0]) mAppLink(ObjConstante.APP_LINK_NOVENA, ObjConstante.APP_ACTIVITY_ACTUALIZAR);
        else if (v==btnAppLinks[1]) mAppLink(ObjConstante.APP_LINK_ORACION, ObjConstante.APP_ACTIVITY_ACTUALIZAR);
        else if (v==btnAppLinks[2]) mAppLink(ObjConstante.APP_LINK_ROSARIO, ObjConstante.APP_ACTIVITY_ACTUALIZAR);
        else if (v==btnAppLinks[3]) mAppLink(ObjConstante.APP_LINK_ADIVINA_SANTO, ObjConstante.APP_ACTIVITY_ACTUALIZAR);
        else if (v==btnAppLinks[4]) mAppLink(ObjConstante.APP_LINK_STICKER_SANTOS, ObjConstante.APP_ACTIVITY_ACTUALIZAR);
    }

    // Funcion para ir a otra app
    private void mAppLink(String sPaquete, String sActividad){
        // Any exception while checking or launching is caught. The user then sees the 'coming
        // soon' text as a message, and the dialog still closes.
        try {
            if (oSesion.getModelo().isAppInstalada(sPaquete))
            {
                // The package plus the suffix gives the target, e.g. "top.selvizo.novena" +
                // ".activity.Actualizar" becomes "top.selvizo.novena.activity.Actualizar".
                oSesion.getModelo().mVerEnOtraApp(sPaquete + sActividad, oSesion.getoContenido().getiId());
            }
            else
            {
                // The package name also serves as the download link for the second dialog. That
                // dialog is shown with the host activity's fragment manager, because this dialog
                // dismisses itself right after.
                FDDescargarApp dialogo = new FDDescargarApp();
                dialogo.setsLink(sPaquete);
                dialogo.show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsDescargar());
            }
            // Destruir el dialogo inicial
            dismiss();
        } catch (Exception e){
            oSesion.getoActivity().mMensaje(TAG, oLenguaje.getsProximamente());
            // Destruir el dialogo inicial
            dismiss();
        }
    }
}
