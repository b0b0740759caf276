package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import top.selvizo.angelesysantos.objeto.ObjLenguaje;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Base of the row holders: inflates the row layout and gives the session, the texts and the font
 * sizes to the subclasses.
 */
public class HItem extends RecyclerView.ViewHolder implements View.OnClickListener {
    final ObjSesion oSesion = ObjSesion.getInstance();
    final ObjLenguaje oLenguaje = oSesion.getoLenguaje();
    final int iLetraT = oSesion.getoConfiguracion().getiLetraT();
    final int iLetraD = oSesion.getoConfiguracion().getiLetraD();
    TextView lblNombre, lblDescripcion;

    HItem(LayoutInflater inflater, ViewGroup parent, int idLayout) {
        super(inflater.inflate(idLayout, parent, false));
    }

    /**
     * In a grid cell the picture of the row goes above its texts, which take the cell's whole
     * width; a row in a list keeps the picture beside them.
     */
    void mCelda(boolean bCelda) {
        if (bCelda) {
            LinearLayout llFila = (LinearLayout) itemView;
            llFila.setOrientation(LinearLayout.VERTICAL);
            llFila.setGravity(Gravity.CENTER_HORIZONTAL);
            llFila.getChildAt(1).setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    void mMensaje(String sTag, String sMensaje) {
        oSesion.getoActivity().mMensaje(sTag, sMensaje);
    }

    void mLog(String sTag, String sMensaje) {
        oSesion.getoActivity().mLog(sTag, sMensaje);
    }

    void mMuestraPublicidad() {
        oSesion.getoAnuncio().mMuestraPublicidad(oSesion.getoActivity());
    }

    // Rows that respond to a tap replace this.
    @Override
    public void onClick(View v) {
    }
}
