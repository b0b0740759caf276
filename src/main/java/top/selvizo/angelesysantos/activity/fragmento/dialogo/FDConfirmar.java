/*
 * Yes/No confirmation dialog with a caller-set title and message and no custom layout. Yes passes
 * this fragment to the host listener; No just closes the dialog.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class FDConfirmar extends FDialogo {

    private String sMensaje = "";

    public FDConfirmar() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes 0 as the layout and sets no view, so only the title, message and buttons appear.
        // setsTitulo and setsMensaje must be called before the dialog is created.
        addComponentes(0);
        builder.setTitle(sTitulo);
        builder.setMessage(sMensaje);
        builder.setPositiveButton(oLenguaje.getsSi(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDConfirmar.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsNo(), null);

        return builder.create();
    }

    public void setsMensaje(String sMensaje) {
        this.sMensaje = sMensaje;
    }

    @Override
    public void setsTitulo(String sTitulo) {
        this.sTitulo = sTitulo;
    }
}
