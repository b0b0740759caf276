/*
 * Shows the log entries kept by the session configuration (getLstLog) in a RecyclerView through
 * HLog holders. mConfigurar fetches that list and caches its size, and the constructor and
 * mActualizar both call it. getItemCount reports the cached value. A failed fetch is logged
 * through the session activity and leaves the earlier count in place.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HLog;
import top.selvizo.angelesysantos.objeto.ObjLog;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de los Logs
 */
public class CALog extends RecyclerView.Adapter<HLog> {

    private final static String TAG = "CALog";
    /**
     * Read once per mConfigurar, so log entries added afterwards are not counted until mActualizar
     * runs.
     */
    private int iSize;
    private ArrayList<ObjLog> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CALog() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        try {
            lstObjetos = oSesion.getoConfiguracion().getLstLog();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoActivity().mLog(TAG, e.getMessage());
        }
    }

    @Override
    public HLog onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HLog(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HLog holder, int position) {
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
        mConfigurar();
    }
}
