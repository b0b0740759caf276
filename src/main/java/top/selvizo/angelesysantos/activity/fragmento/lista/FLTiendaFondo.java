/*
 * Shows the items of a CATiendaFondo adapter in a grid of two columns. onCreateView wires the
 * RecyclerView to a new adapter. onResume rebinds every row, and mActualizar first calls the
 * adapter's own mActualizar. After either one, iTamanio holds the adapter's item count.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CATiendaFondo;

public class FLTiendaFondo  extends FLista {
    private CATiendaFondo adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CATiendaFondo();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);
        // Two spans, so for example 4 items fill 2 full rows and 5 items need a third row.
        rvLista.setLayoutManager(new GridLayoutManager(getActivity(), 2));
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
        // Calls made before the view is created are ignored, since the adapter is still null then.
        if(adapter!=null){
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
