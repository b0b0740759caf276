package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HNovedad;
import top.selvizo.angelesysantos.objeto.ObjNovedad;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de las Novedades
 */
public class CANovedad extends RecyclerView.Adapter<HNovedad> {

    private final static String TAG = "CANovedad";
    /**
     * Cached count returned by getItemCount; only mActualizar refreshes it.
     */
    private int iSize;
    private ArrayList<ObjNovedad> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CANovedad() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        try {
            // Rows come from the session's getLstNovedades(). If it returns null, the error is
            // logged and the previous rows and count stay.
            lstObjetos = oSesion.getLstNovedades();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HNovedad onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HNovedad(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HNovedad holder, int position) {
        try {
            // A failing bind is logged and leaves that row unfilled rather than stopping the list.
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
        mConfigurar();
    }
}
