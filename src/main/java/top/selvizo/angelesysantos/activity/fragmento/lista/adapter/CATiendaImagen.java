/*
 * Shows only the shop items whose type id equals ObjConstante.TIENDA_IMAGEN, taken from the
 * session's shop list and rendered through HTiendaImagen holders. mConfigurar rebuilds the
 * filtered list in the session's order and caches its size. The constructor and mActualizar both
 * call it, and getItemCount returns the cached size. Errors are logged through mAgregarLog on the
 * session configuration.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HTiendaImagen;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.ObjTienda;

/**
 * Clase Adaptador de RecyclerView de las Imágenes de la Tienda
 */
public class CATiendaImagen extends RecyclerView.Adapter<HTiendaImagen> {

    private final static String TAG = "CATiendaImagen";
    private int iSize;
    private ArrayList<ObjTienda> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CATiendaImagen() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar() {
        try {
            // Started empty on each call, so only items matching the image type in the current
            // shop list are kept. Example: five shop items, one of type TIENDA_IMAGEN, give one
            // row.
            lstObjetos = new ArrayList<>();
            for (ObjTienda oTienda : oSesion.getLstTienda()) {
                if (oTienda.getiIdTTP() == ObjConstante.TIENDA_IMAGEN) {
                    lstObjetos.add(oTienda);
                }
            }
            // Updated only when the loop completes. On an exception the catch keeps the previous
            // count.
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public HTiendaImagen onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HTiendaImagen(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HTiendaImagen holder, int position) {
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
