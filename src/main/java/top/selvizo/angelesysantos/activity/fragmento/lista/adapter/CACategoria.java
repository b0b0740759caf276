/*
 * Feeds a RecyclerView with the category list from the ObjSesion singleton and shows each category
 * through an HCategoria holder. The constructor and mActualizar both run mConfigurar, which
 * fetches the list and caches its size in iSize. getItemCount reports that cached size, so new
 * data appears only after mActualizar followed by a notify call on the adapter.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HCategoria;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de las Categorisa
 */
public class CACategoria extends RecyclerView.Adapter<HCategoria> {

    private final static String TAG = "CACategoria";
    /**
     * Item count cached by the last mConfigurar. If the first fetch fails, for example on a null
     * list, it stays 0.
     */
    private int iSize;
    private ArrayList<ObjCategoria> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CACategoria() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        try {
            lstObjetos = oSesion.getLstCategoria();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            // Failures are logged through the session activity and not rethrown, and iSize keeps
            // its earlier value.
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HCategoria onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HCategoria(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HCategoria holder, int position) {
        try {
            // A bind error is logged under TAG and not rethrown.
            holder.bindTitular(lstObjetos.get(position));
        } catch (Exception e) {
            oSesion.getoActivity().mLog(TAG, e.getMessage());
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
        // This only reloads the list and the count. The adapter issues no change notification
        // itself.
        mConfigurar();
    }
}
