/*
 * Feeds a RecyclerView with the session's lists, led by a synthetic CREAR entry built from the
 * language strings, and binds each through an HLista holder. mConfigurar rebuilds the list on each
 * call. After the CREAR entry it appends either every session list (filter NINGUNO) or only those
 * whose opinion passes the configured filter. getItemCount returns the size cached at the end of
 * mConfigurar, so changes appear only after mActualizar.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.activity.configuracion.EFiltro;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HLista;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.enumerado.ETipoObjeto;

/**
 * Clase Adaptador de RecyclerView de las Listas
 */
public class CALista extends RecyclerView.Adapter<HLista> {

    private final static String TAG = "CALista";
    private int iSize;
    private ArrayList<ObjLista> lstObjetos;
    private final ObjSesion oSesion = ObjSesion.getInstance();

    public CALista() {
        mConfigurar();
    }

    /**
     * Método inicializador
     */
    private void mConfigurar(){
        try {
            lstObjetos = new ArrayList<>();
            // Position 0 is this CREAR entry with id 0 and the localized title and description, so
            // session lists start at position 1. It is added before the filter is read, so no
            // filter removes it.
            lstObjetos.add(new ObjLista(0, oSesion.getoLenguaje().getsCrearLista(), oSesion.getoLenguaje().getsCrearListaDescripcion(), ETipoObjeto.CREAR));
            // An unknown or null filter name makes valueOf throw after the list was reset, so only
            // the CREAR entry remains and iSize follows the list.
            EFiltro eFiltro = EFiltro.valueOf(oSesion.getoConfiguracion().getsFiltrar());
            // NINGUNO appends all session lists in their order after the CREAR entry.
            if (eFiltro == EFiltro.NINGUNO) {
                lstObjetos.addAll(oSesion.getLstListas());
            } else {
                boolean isFiltro;
                for (int x = 0; x < oSesion.getLstListas().size(); x++) {
                    final ObjLista oLista = oSesion.getLstListas().get(x);
                    // Reset for each list so a previous match does not carry over.
                    isFiltro = false;
                    // FAVORITO and MEGUSTA need the value exactly 1, while ESTRELLA and VISTO need
                    // it above 0. A constant with no case drops the item. Example: three session
                    // lists with one starred give two rows under ESTRELLA, CREAR and that list.
                    switch (eFiltro) {
                        case FAVORITO:
                            if (oLista.getoOpinion().getiFavorito() == 1)
                                isFiltro = true;
                            break;
                        case ESTRELLA:
                            if (oLista.getoOpinion().getiEstrellas() > 0)
                                isFiltro = true;
                            break;
                        case MEGUSTA:
                            if (oLista.getoOpinion().getiMeGusta() == 1)
                                isFiltro = true;
                            break;
                        case VISTO:
                            if (oLista.getoOpinion().getiVisto() > 0)
                                isFiltro = true;
                            break;
                    }
                    if (isFiltro)
                        lstObjetos.add(oSesion.getLstListas().get(x));
                }
            }
            iSize = lstObjetos.size();
        } catch (Exception e) {
            oSesion.getoActivity().mLog(TAG, e.getMessage());
            // Partial results stay, so the count covers CREAR plus whatever was appended before
            // the failure.
            iSize = lstObjetos.size();
        }
    }

    @Override
    public HLista onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HLista(inflater, parent);
    }

    @Override
    public void onBindViewHolder(HLista holder, int position) {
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
