/*
 * Lists the items of a CAPerfilContador adapter in a single column. The list and adapter are built
 * in onCreateView. Later, onResume and mActualizar redraw them and record the adapter's item count
 * in iTamanio for getiTamanio.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CAPerfilContador;

public class FLPerfilContador  extends FLista {

    private CAPerfilContador adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAPerfilContador();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);


        // Vertical linear layout, one item per row.
        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));


        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adapter!=null){
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }

    public void mActualizar(){
        // Does nothing until onCreateView has made the adapter.
        if(adapter!=null){
            // Runs ahead of the redraw and the count so that both see what the adapter changed.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
