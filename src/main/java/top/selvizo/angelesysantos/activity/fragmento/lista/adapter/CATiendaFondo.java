/*
 * Shows only the shop items whose type id equals ObjConstante.TIENDA_FONDO, taken from the
 * session's shop list and rendered through HTiendaFondo holders. mConfigurar builds a fresh
 * filtered list in the session's order and caches its size. The constructor and mActualizar both
 * run it, and getItemCount reports the cached size. Failures are logged through mAgregarLog on the
 * session configuration.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HTiendaFondo;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.ObjTienda;

/**
 * Clase Adaptador de RecyclerView de los Fondos de la Tienda
 */
public class CATiendaFondo extends RecyclerView.Adapter<HTiendaFondo> {

    private final static String TAG = "CATiendaFondo";
    private int iSize;
    private ArrayList<ObjTienda> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CATiendaFondo() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar() {
        try {
            // A new list is built on each call, so items of other types and earlier results do not
            // carry over. Example: a shop list of four items, two of type TIENDA_FONDO, yields two
            // rows.
            lstObjetos = new ArrayList<>();
            for (ObjTienda oTienda : oSesion.getLstTienda()) {
                if (oTienda.getiIdTTP() == ObjConstante.TIENDA_FONDO) {
                    lstObjetos.add(oTienda);
                }
            }
            // Set only after the whole loop finishes. If iterating throws, the catch leaves iSize
            // as it was.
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
            // A bind error is logged, not rethrown.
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
        mConfigurar();
    }
}
