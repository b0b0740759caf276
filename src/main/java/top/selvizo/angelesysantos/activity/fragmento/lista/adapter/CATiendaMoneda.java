/*
 * Lists the store items of type TIENDA_MONEDA, copied from the session's store list into a list of
 * its own each time mConfigurar runs. Rows reuse the HTiendaFondo holder. Errors while filtering
 * or binding are written to the log.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HTiendaFondo;
import top.selvizo.angelesysantos.objeto.ObjTienda;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de las Monedas de la Tienda (aplicaciones, tipo 5)
 */
public class CATiendaMoneda extends RecyclerView.Adapter<HTiendaFondo> {
    private final static String TAG = "CATiendaMoneda";
    /**
     * Count from the last filter, returned by getItemCount.
     */
    private int iSize;
    private ArrayList<ObjTienda> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CATiendaMoneda() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar() {
        try {
            lstObjetos = new ArrayList<>();
            // A new list is built on every call, so repeated calls never duplicate items.
            for (ObjTienda oTienda : oSesion.getLstTienda()) {
                if (oTienda.getiIdTTP() == ObjConstante.TIENDA_MONEDA) {
                    lstObjetos.add(oTienda);
                }
            }
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public HTiendaFondo onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HTiendaFondo(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HTiendaFondo holder, int position) {
        try {
            // A binding error is logged instead of stopping the list.
            holder.bindTitular(lstObjetos.get(position));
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
        // Filters again from the session's current store list, for example after HiloBuscar
        // reloads it.
        mConfigurar();
    }
}
