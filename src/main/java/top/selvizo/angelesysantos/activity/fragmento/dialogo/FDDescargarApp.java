/*
 * Dialog that tells the user an application was not found and offers to download it; Accept passes
 * the stored link to the model's download method.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class FDDescargarApp extends FDialogo {

    /**
     * Set through setsLink before Accept is pressed; otherwise the empty default is passed to
     * mDescargar.
     */
    private String sLink = "";

    public FDDescargarApp() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(0);
        builder.setTitle(oLenguaje.getsAplicacionNoEncontrada());
        builder.setMessage(oLenguaje.getsDescargarAplicacion());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                oSesion.getModelo().mDescargar(sLink);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    public void setsLink(String sLink) {
        this.sLink = sLink;
    }

}
