/*
 * Shows the items of a CAEdicion adapter as a vertical list. onCreateView sets up the RecyclerView
 * and adapter. onResume and mActualizar then rebind the rows and record the adapter's item count
 * in iTamanio, so that getiTamanio reports it.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CAEdicion;

public class FLEdicion  extends FLista {

    private CAEdicion adapter;

    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAEdicion();
        // Marks the RecyclerView's own size as independent of its adapter's contents, so changes
        // in the data need not re-measure the view itself.
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no adapter yet, both refresh paths skip everything and iTamanio stays unchanged.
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
