/*
 * Dialog for saving a list under a name and description. Callers may prefill both through the
 * setters before the dialog is built. On Save the host listener reads the typed values through the
 * getters.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import top.selvizo.angelesysantos.R;

public class FDGuardarLista extends FDialogo {

    private AutoCompleteTextView txtNombre, txtDescripcion;
    /**
     * These are prefill values only; they are read once in addComponentes and do not change when
     * the user types.
     */
    private String sNombre, sDescripcion;

    public FDGuardarLista() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_guardar);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsGuardar());
        builder.setPositiveButton(oLenguaje.getsGuardar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDGuardarLista.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        txtNombre = v.findViewById(R.id.txtGuardarNombre);
        txtDescripcion = v.findViewById(R.id.txtDescripcion);
        // A null prefill shows an empty field.
        txtNombre.setText(sNombre == null ? "" : sNombre);
        txtDescripcion.setText(sDescripcion == null ? "" : sDescripcion);
    }

    public void setNombre(String sNombre) {
        this.sNombre = sNombre;
    }

    public void setDescripcion(String sDescripcion) {
        this.sDescripcion = sDescripcion;
    }

    public String getNombre() {
        // Reads the field text, so the result reflects the user's edits rather than sNombre.
        return txtNombre.getText().toString();
    }

    public String getDescripcion() {
        return txtDescripcion.getText().toString();
    }
}
