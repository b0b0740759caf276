/*
 * Reads the same getLstOraciones list of the session's current list as the content-list adapter,
 * but renders each entry through an HEdicion holder. mConfigurar fetches the list and caches its
 * size, and the constructor and mActualizar both call it. getItemCount returns the cached value. A
 * failed fetch is logged and leaves the earlier count, 0 for a new adapter.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HEdicion;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de las Ediciones de Contenidos
 */
public class CAEdicion extends RecyclerView.Adapter<HEdicion> {

    private final static String TAG = "CAEdicion";
    /**
     * Count from the last successful fetch.
     */
    private int iSize;
    private ArrayList<ObjContenido> lstObjetos;

    public CAEdicion() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        try {
            lstObjetos = ObjSesion.getInstance().getoLista().getLstOraciones();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HEdicion onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HEdicion(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HEdicion holder, int position) {
        try {
            // A bind error is logged under TAG and not rethrown.
            holder.bindTitular(lstObjetos.get(position));
        } catch (Exception e) {
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    /**
     * Método actualizador
     */
    public void mActualizar(){
        mConfigurar();
    }
}
