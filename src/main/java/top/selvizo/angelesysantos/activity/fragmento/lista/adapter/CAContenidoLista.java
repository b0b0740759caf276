/*
 * Lists the entries returned by getLstOraciones on the session's current list, showing each
 * through an HContenidoLista holder. mConfigurar takes that list and caches its size, and it runs
 * from both the constructor and mActualizar. getItemCount reports the cached size. If there is no
 * current list or the call yields null, the exception is logged and the earlier count remains,
 * which is 0 for a new adapter.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HContenidoLista;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de los Contenidos de las Listas
 */
public class CAContenidoLista extends RecyclerView.Adapter<HContenidoLista> {

    private final static String TAG = "CAContenidoLista";
    /**
     * Read once per mConfigurar, so entries added to the source later are not counted until
     * mActualizar.
     */
    private int iSize;
    private ArrayList<ObjContenido> lstObjetos;

    public CAContenidoLista() {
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
    public HContenidoLista onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HContenidoLista(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HContenidoLista holder, int position) {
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
        // This reloads the data only. The caller still has to notify the RecyclerView.
        mConfigurar();
    }
}
