/*
 * Lists the items of a CATiendaMoneda adapter in one vertical column. onCreateView creates the
 * list and the adapter. onResume rebinds all rows, and mActualizar calls the adapter's own
 * mActualizar first. Each path then sets iTamanio to the adapter's item count, which getiTamanio
 * returns.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CATiendaMoneda;

public class FLTiendaMoneda extends FLista {

    private CATiendaMoneda adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CATiendaMoneda();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // A linear manager shows one item per row.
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
        // The adapter exists only after onCreateView, so earlier calls change nothing, including
        // iTamanio.
        if(adapter!=null){
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
