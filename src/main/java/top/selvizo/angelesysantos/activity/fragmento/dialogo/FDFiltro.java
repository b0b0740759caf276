/*
 * Dialog for choosing a sort order and a filter, each listed by the constant names of EOrdenar and
 * EFiltro. The choices saved in the configuration are preselected. On Accept the host listener
 * reads the chosen names back through the getters.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Spinner;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.EFiltro;
import top.selvizo.angelesysantos.activity.configuracion.EOrdenar;

public class FDFiltro extends FDialogo {

    private Spinner cbxOrdenar, cbxFiltro;

    public FDFiltro() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        addComponentes(R.layout.d_filtrar);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsFiltro());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDFiltro.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        cbxOrdenar = v.findViewById(R.id.cbxOrdenar);
        cbxFiltro = v.findViewById(R.id.cbxFiltro);

        // Labels are the enum names in declaration order, so the selected text can be matched
        // against stored names and handed back unchanged.
        String[] lstOrdenes = new String[EOrdenar.values().length];
        for (int i = 0; i < EOrdenar.values().length; i++)
            lstOrdenes[i] = EOrdenar.values()[i].name();

        String[] lstFiltros = new String[EFiltro.values().length];
        for (int i = 0; i < EFiltro.values().length; i++)
            lstFiltros[i] = EFiltro.values()[i].name();

        // Preselection compares the saved strings with the enum names; a saved value that matches
        // no name leaves the default row.
        oSesion.getModelo().mLlenarCombo(cbxOrdenar, lstOrdenes, oConfiguracion.getsOrdenar());
        oSesion.getModelo().mLlenarCombo(cbxFiltro, lstFiltros, oConfiguracion.getsFiltrar());
    }

    public String getsFiltro() {
        // Returns the enum constant name, not a translated label.
        return cbxFiltro.getSelectedItem().toString();
    }

    public String getsOrdenar() {
        return cbxOrdenar.getSelectedItem().toString();
    }
}
