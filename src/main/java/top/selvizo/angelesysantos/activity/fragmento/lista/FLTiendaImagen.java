/*
 * Shows the items of a CATiendaImagen adapter in a two-column grid. The adapter is created
 * together with the view. onResume redraws the rows, and mActualizar has the adapter run its own
 * mActualizar before redrawing. Both paths store the adapter's item count in iTamanio so that
 * getiTamanio reflects it.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CATiendaImagen;

public class FLTiendaImagen  extends FLista {
    private CATiendaImagen adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
       rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CATiendaImagen();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // With two columns, 3 items take 2 rows, the second holding one item.
        rvLista.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts once onCreateView has set the adapter; rebinding here shows data changed while
        // the fragment was not resumed.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        if(adapter!=null){
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
