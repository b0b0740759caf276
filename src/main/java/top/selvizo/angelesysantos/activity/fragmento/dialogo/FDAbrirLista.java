package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjLista;

/**
 * Lists the lists of owner 1 from ModLista; the position of an item in the dialog is its index in
 * lstMiListas.
 */
public class FDAbrirLista extends FDialogo {

    //Variables globales
    private boolean bCrearNueva;
    private String[] opciones;
    private ArrayList<ObjLista> lstMiListas;

    //metodo onCreateDialog
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No custom layout is set on the builder here; the items come from setItems.
        addComponentes(0);

        //Todo personalizar el cuadro de dialogo.
        builder.setTitle(oLenguaje.getsAbrir());
        //Toda escuchar el clic de los items
        builder.setItems(opciones, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerLista.onDialogItemClick(FDAbrirLista.this, which);
            }
        });

        //Escuchar el boton neutral.
        if (bCrearNueva) {
            builder.setNeutralButton(oLenguaje.getsCrearLista(),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mListenerBoton.onDialogNeutralClick(FDAbrirLista.this);
                        }
                    });
        }

        //Personalizar el boton negativo.
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();

    }

    @Override
    void addComponentes(int idLayout) {
        super.addComponentes(idLayout); //llena los demas componentes
        //Llenar la lista que se muetra en el cuadro de dialogo
        ModLista modlista = ModLista.getInstance();
        lstMiListas = modlista.mConsultarPorPropietario(ObjConstante.PROPIETARIO_USUARIO);

        //El string opciones debe ser del mismo tamano del lstmlistas
        opciones = new String[lstMiListas.size()];

        //ilena una lista con todas la lista Mis lista.
        for (int i = 0; i < lstMiListas.size(); i++) {
            opciones[i] = lstMiListas.get(i).getsNombre();
        }

    }

    //Metodo setbCrearNueva
    public void setbCrearNueva(boolean bCrearNueva) {
        this.bCrearNueva = bCrearNueva;
    }

    //Metodo getoLista
    public ObjLista getoLista(int iIndice) {
        // Valid only after onCreateDialog has filled the list; an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return lstMiListas.get(iIndice);
    }

}
