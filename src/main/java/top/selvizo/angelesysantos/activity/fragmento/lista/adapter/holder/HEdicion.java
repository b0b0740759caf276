package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row of a content in the list being edited (EdicionLista). A tap takes it out of the list.
 */
public class HEdicion extends HContenidoLista {

    public HEdicion(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup);
    }

    @Override
    public void onClick(View v) {
        oSesion.getoLista().getLstOraciones().remove(oObjeto);
        oSesion.getoActivity().mAjustes();
    }
}
