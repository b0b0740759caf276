/*
 * Shows the items of a CACategoria adapter in a two-column grid and keeps the inherited item count
 * in step with that adapter. onCreateView builds the list and the adapter. After that, onResume
 * and mActualizar refresh the rows and copy getItemCount into iTamanio, where getiTamanio can read
 * it.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CACategoria;

public class FLCategoria extends FLista {
    private CACategoria adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        // The root of lista_item must be a RecyclerView or this cast throws; passing false leaves
        // attaching the view to the fragment machinery.
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CACategoria();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

        // Two spans per row, so for example 5 items fill 3 rows, the last holding one item.
        rvLista.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is only created in onCreateView, so before that this does nothing and
        // iTamanio keeps its earlier value, 0 at first.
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
