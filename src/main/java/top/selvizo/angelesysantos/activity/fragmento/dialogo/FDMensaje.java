/*
 * Shows a plain message dialog with a title, a text and an accept button. Both strings default to
 * empty and are read only when the dialog is created, so they must be set before it is shown.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;

public class FDMensaje extends FDialogo {
    private String sTitulo = "";
    private String sMensaje = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(0);

        // A layout id of 0 leaves no custom view and no ad, so the text is put on the builder
        // directly.
        builder.setTitle(sTitulo);
        builder.setMessage(sMensaje);
        builder.setPositiveButton(oLenguaje.getsAceptar(), null);

        return builder.create();
    }

    public void setsMensaje(String sMensaje){
        this.sMensaje = sMensaje;
    }

    @Override
    public void setsTitulo(String sTitulo){
        this.sTitulo = sTitulo;
    }
}
