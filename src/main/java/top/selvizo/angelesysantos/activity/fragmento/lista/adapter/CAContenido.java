/*
 * Supplies a RecyclerView with the session's contents, optionally narrowed by the filter name
 * stored in the session configuration, and binds each one through an HContenido holder.
 * mConfigurar builds a fresh list on each run. It holds every content when the filter is NINGUNO,
 * and otherwise only the contents whose opinion passes the chosen filter. The constructor and
 * mActualizar both run it, and getItemCount returns the size cached there, so a new filter or new
 * data shows only after mActualizar.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.configuracion.EFiltro;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HContenido;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Clase Adaptador de RecyclerView de los Contenidos
 */
public class CAContenido extends RecyclerView.Adapter<HContenido> {

    private final static String TAG = "CAContenido";
    /**
     * Cached count. Both the normal path and the catch branch set it from lstObjetos, so after
     * each mConfigurar it matches the list length.
     */
    private int iSize;
    private ArrayList<ObjContenido> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CAContenido() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        // The list is rebuilt on each call and replaced before the filter name is parsed. An
        // unknown or null name makes valueOf throw, leaving an empty list, and iSize follows the
        // list.
        try {
            lstObjetos = new ArrayList<>();
            EFiltro eFiltro = EFiltro.valueOf(oSesion.getoConfiguracion().getsFiltrar());
            // With NINGUNO every content is copied in session order, with no per-item test.
            if (eFiltro == EFiltro.NINGUNO) {
                lstObjetos.addAll(oSesion.getLstContenidos());
            } else {
                boolean isFiltro;
                for (int x = 0; x < oSesion.getLstContenidos().size(); x++) {
                    final ObjContenido oContenido = oSesion.getLstContenidos().get(x);
                    // Reset for each item so a match on the previous content does not carry over.
                    isFiltro = false;
                    // FAVORITO needs iFavorito exactly 1, while ESTRELLA, MEGUSTA and VISTO need a
                    // count above 0. A constant with no case here leaves isFiltro false and drops
                    // the item. Example: five contents, two with iFavorito 1, give a two-row list
                    // under FAVORITO.
                    switch (eFiltro) {
                        case FAVORITO:
                            if (oContenido.getoOpinion().getiFavorito() == 1)
                                isFiltro = true;
                            break;
                        case ESTRELLA:
                            if (oContenido.getoOpinion().getiEstrellas() > 0)
                                isFiltro = true;
                            break;
                        case MEGUSTA:
                            if (oContenido.getoOpinion().getiMeGusta() > 0)
                                isFiltro = true;
                            break;
                        case VISTO:
                            if (oContenido.getoOpinion().getiVisto() > 0)
                                isFiltro = true;
                            break;
                    }
                    if (isFiltro)
                        lstObjetos.add(oSesion.getLstContenidos().get(x));
                }
            }
            iSize = lstObjetos.size();
        } catch (Exception e) {
            ObjSesion.getInstance().getoActivity().mLog(TAG, e.getMessage());
            // If reading an opinion throws partway through the loop, the items already added stay,
            // and the count is taken from them.
            iSize = lstObjetos.size();
        }
    }

    @Override
    public HContenido onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HContenido(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HContenido holder, int position) {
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
