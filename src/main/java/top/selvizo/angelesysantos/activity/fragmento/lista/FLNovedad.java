/*
 * Shows the items of a CANovedad adapter in a vertical list built in onCreateView from the
 * lista_item layout. onResume rebinds all rows, and mActualizar lets the adapter run its own
 * mActualizar first. Both then record the adapter's item count in the inherited iTamanio.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CANovedad;

public class FLNovedad extends FLista {
    private CANovedad adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {

        RecyclerView rvLista
                = (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        // This adapter field is what onResume and mActualizar use; it stays null until this line
        // has run.
        adapter = new CANovedad();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

        rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));

        return rvLista;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the view exists the adapter is null, so nothing is redrawn and iTamanio keeps its
        // previous value.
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
