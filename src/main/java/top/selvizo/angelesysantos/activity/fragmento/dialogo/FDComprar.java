/*
 * Purchase confirmation dialog that shows the image of the shop item held in the session. Its
 * Accept and Cancel buttons live inside the layout instead of being added through the builder.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import top.selvizo.angelesysantos.R;

//Ventana comprar
public class FDComprar extends FDialogo {

    public FDComprar() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_comprar);
        builder.setView(v);
        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        Button btnAceptar = v.findViewById(R.id.btnAceptar);
        Button btnCancelar = v.findViewById(R.id.btnCancelar);
        ImageView imaObjeto = v.findViewById(R.id.imaObjeto);
        imaObjeto.setImageResource(oSesion.getoTienda().getIdResImagen());
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accept notifies the host listener but does not dismiss the dialog here.
                mListenerBoton.onDialogPositiveClick(FDComprar.this);
            }
        });
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the listener is not called.
                dismiss();
            }
        });
    }
}
