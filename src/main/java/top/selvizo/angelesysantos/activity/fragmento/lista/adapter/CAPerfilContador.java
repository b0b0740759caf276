/*
 * Shows the profile counters produced by ModPerfil.mPerfilContador in a RecyclerView and passes
 * each to an HPerfilContador holder through mAgregar. The constructor fetches once through
 * mConfigurar. mActualizar fetches again on its own, and getItemCount reports the size cached by
 * whichever ran last. Failures go to the session configuration's log through mAgregarLog.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HPerfilContador;
import top.selvizo.angelesysantos.modelo.ModPerfil;
import top.selvizo.angelesysantos.objeto.ObjPerfilContador;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de los Contadores del Perfil
 */
public class CAPerfilContador extends RecyclerView.Adapter<HPerfilContador> {
    private final static String TAG = "CAPerfilContador";
    private int iSize;
    private ArrayList<ObjPerfilContador> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CAPerfilContador() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar() {
        try {
            // The counters come from ModPerfil, not from the session. A null result throws on
            // size(), is logged, and leaves iSize unchanged, which is 0 on first construction.
            lstObjetos = ModPerfil.getInstance().mPerfilContador();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public HPerfilContador onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HPerfilContador(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HPerfilContador holder, int position) {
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
            lstObjetos = ModPerfil.getInstance().mPerfilContador();
            // A null result becomes an empty list, so the count becomes 0 and lstObjetos is not
            // null after this line.
            if(lstObjetos==null) lstObjetos = new ArrayList<>();
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }
}
