/*
 * Shows the session's achievements in a RecyclerView and hands each to an HLogro holder through
 * mAgregar. Failures are logged with mAgregarLog on the session configuration. mActualizar repeats
 * the fetch itself rather than calling mConfigurar, and it also turns a null list into an empty
 * one. getItemCount returns the count cached at the last fetch.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HLogro;
import top.selvizo.angelesysantos.objeto.ObjLogro;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de los Logros
 */
public class CALogro extends RecyclerView.Adapter<HLogro> {

    private final static String TAG = "CALogro";
    private int iSize;
    private ArrayList<ObjLogro> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CALogro() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar() {
        try {
            lstObjetos = oSesion.getLstLogros();
            // A null list throws here. The error is logged and iSize keeps its earlier value,
            // which is 0 for a new adapter.
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public HLogro onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HLogro(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HLogro holder, int position) {
        try {
            // A bind error is logged, not rethrown.
            holder.mAgregar(lstObjetos.get(position));
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return iSize;
    }

    /**
     * Método actualizador
     */
    public void mActualizar() {
        try {
            lstObjetos = oSesion.getLstLogros();
            // Here a null list becomes empty, so the count drops to 0 instead of keeping its
            // previous value.
            if(lstObjetos==null) lstObjetos = new ArrayList<>();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }
}
