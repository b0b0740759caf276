/*
 * Lists the items of a CAContenidoLista adapter, in a three-column grid for the compact view mode
 * and as a single column in any other mode. The fragment creates the adapter and list together. It
 * refreshes them on resume or when mActualizar is called, and each refresh stores the adapter's
 * item count in iTamanio.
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
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CAContenidoLista;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjSesion;

public class FLContenidoLista   extends FLista {
    private CAContenidoLista adapter;
    @Override
    @NonNull
    public View onCreateView
            (@NonNull LayoutInflater inflater,
             ViewGroup container, Bundle savedInstanceState) {
        rvLista =
                (RecyclerView)inflater.inflate(R.layout.lista_item, container, false);
        adapter = new CAContenidoLista();
        rvLista.setHasFixedSize(true);
        rvLista.setAdapter(adapter);

        // The configuration is checked once per created view; a mode change made while this view
        // exists does not alter its layout.
        if(ObjSesion.getInstance().getoConfiguracion().getiModoVista()==ObjConstante.MODO_VISTA_COMPACTA){
            // With three columns, 10 items fill 4 rows, the last holding one item.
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
        // Before onCreateView the adapter is null, so this call is ignored and the reported size
        // keeps its last value.
        if(adapter!=null){
            adapter.mActualizar();
            adapter.notifyDataSetChanged();
            this.iTamanio = adapter.getItemCount();
        }
    }
}
