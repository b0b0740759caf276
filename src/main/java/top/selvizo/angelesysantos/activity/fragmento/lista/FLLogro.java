/*
 * Presents the items of a CALogro adapter as a vertical list. The RecyclerView and adapter come
 * from onCreateView. onResume and mActualizar then redraw the rows and set iTamanio to the
 * adapter's count, so other code can read the size through getiTamanio.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CALogro;

public class FLLogro extends FLista {

    private CALogro adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {

        rvLista = (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        // A new adapter is made each time the view is created, replacing any adapter held from an
        // earlier view.
        adapter = new CALogro();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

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
        if(adapter!=null){
            // This comes ahead of notifyDataSetChanged and getItemCount, which both depend on what
            // it updates.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }

}
