/*
 * Lists the items of a CAContenido adapter as a three-column grid or as a single column, depending
 * on the session's view mode when the view is built. onResume rebinds every row. mActualizar first
 * lets the adapter run its own mActualizar and then rebinds the rows. Both copy the adapter's item
 * count into iTamanio.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CAContenido;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjSesion;

public class FLContenido  extends FLista {
    private CAContenido adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
       rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAContenido();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

        // The view mode is read only here, so a later change in ObjSesion's configuration shows
        // only once the fragment's view is created again.
        if(ObjSesion.getInstance().getoConfiguracion().getiModoVista()==ObjConstante.MODO_VISTA_COMPACTA){
            // Compact mode uses three spans, so for example 7 items take 3 rows, the last holding
            // one item.
            rvLista.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }else{
            rvLista.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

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
            // This runs before the notify and the count, so that both of them see whatever the
            // adapter's mActualizar changed.
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
