/*
 * Puts the items of a CALista adapter in a single-column list. The adapter and view are made
 * together in onCreateView. onResume rebinds the rows, and mActualizar first asks the adapter to
 * run its own mActualizar. Both store the item count in the inherited iTamanio.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CALista;

public class FLLista  extends FLista {

    private CALista adapter;



    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CALista();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // A linear manager lays the items out one per row in a vertical list.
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
        // Guards against a call made before onCreateView, when no adapter exists yet.
        if(adapter!=null){
            // The adapter updates first so that the redraw and the stored count both reflect its
            // new state.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
