/*
 * Search dialog with a free-text field and a spinner of past searches taken from the
 * configuration. Picking a past search copies it into the text field. Search hands this fragment
 * to the host listener, which reads the text through getBuscar.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import java.util.ArrayList;

import top.selvizo.angelesysantos.R;

public class FDBuscar extends FDialogo {
    private Spinner cbxHistorico;
    private AutoCompleteTextView txtBuscar;

    public FDBuscar() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_buscar);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsBuscar());
        builder.setPositiveButton(oLenguaje.getsBuscar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDBuscar.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        cbxHistorico = v.findViewById(R.id.cbxHistorico);
        txtBuscar = v.findViewById(R.id.txtBuscar);
        mCargarCombo();
    }

    private void mCargarCombo() {
        // Any exception while loading is caught and ignored, so the dialog still opens, with an
        // unfilled spinner.
        try {
            ArrayList<String> lstHistorial = oConfiguracion.mLstBusquedas();
            // Row 0 holds the recent-searches prompt and the history moves down one row; for
            // example, two saved searches make three rows, and history item 0 lands on row 1.
            String[] lstDatos = new String[lstHistorial.size() + 1];
            for (int i = 0; i < lstDatos.length; i++) {
                if (i == 0)
                    lstDatos[i] = oLenguaje.getsBusquedaReciente();
                else
                    lstDatos[i] = "" + lstHistorial.get(i - 1);
            }
            oSesion.getModelo().mLlenarCombo(cbxHistorico, lstDatos, "");
            cbxHistorico.setOnItemSelectedListener(new EveCargarHistorico());
        } catch (Exception e) {
        }
    }

    //Eventos
    private class EveCargarHistorico implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // Row 0 is the prompt, so choosing it clears the field instead of copying the prompt
            // text.
            if (cbxHistorico.getSelectedItemPosition() > 0)
                txtBuscar.setText(cbxHistorico.getSelectedItem().toString());
            else
                txtBuscar.setText("");

        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    public String getBuscar() {
        // Reads the live text field, so it only works while the dialog's views exist.
        return txtBuscar.getText().toString();
    }

}
