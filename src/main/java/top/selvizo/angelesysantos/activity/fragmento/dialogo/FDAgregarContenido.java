/*
 * Multi-choice dialog that lists the names of the session's contents in list order, so each option
 * index equals a content index. Each check or uncheck toggles that index in lstIndices; on Accept
 * the listener receives the dialog and reads the chosen indices through mIndices.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjContenido;

public class FDAgregarContenido extends FDialogo {
    //Variable global
    private String[] opciones;
    /**
     * Chosen indices in the order they were first checked, with no duplicates; the field is final,
     * so one list lasts for the dialog's life.
     */
    private final ArrayList<Integer> lstIndices = new ArrayList<>();


    //onCreateDaialog.
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        addComponentes(0);

        //Personalizar cuadro de dialogo lista.
        builder.setTitle(R.string.agregar);
        //Toma de los clic de cada item de la listas.
        builder.setMultiChoiceItems(opciones, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean bIsChecked) {
                //Agregar o quitar el elemento de la lista
                //de indices.
                boolean bAgregar = true;
                // Each click toggles membership whatever bIsChecked says: clicking options 2, 5
                // and 2 again leaves [5]. remove(i) removes position i, not the value i.
                for (int i = 0; i < lstIndices.size(); i++) {
                    if (lstIndices.get(i) == which) {
                        lstIndices.remove(i);// para remover.
                        bAgregar = false;
                        break;
                    }
                }//des
                if (bAgregar) {
                    lstIndices.add(which); //para agregar
                }
            }
        });

        //personalizar botones
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerBoton.onDialogPositiveClick(FDAgregarContenido.this);
            }
        });

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout) {
        super.addComponentes(idLayout);
        //Llenar la lista visual.
        opciones = new String[oSesion.getLstContenidos().size()];
        for (int i = 0; i < oSesion.getLstContenidos().size(); i++) {
            ObjContenido oContenido = oSesion.getLstContenidos().get(i);
            opciones[i] = oContenido.getsNombre();
        }//des for

    }//des addComponentes


    /**
     * Returns the live list rather than a copy, so later clicks still change what a caller holds.
     */
    public ArrayList<Integer> mIndices() {
        return this.lstIndices;
    }

}
