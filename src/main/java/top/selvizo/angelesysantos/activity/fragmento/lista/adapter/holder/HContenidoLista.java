/*
 * Binds a content to an i_contenido row: its face on the category colours, its name and, as
 * description, its month text. A tap makes it the session's current content and opens Detalle,
 * with no advertisement. The fields are package-visible so HEdicion can reuse oObjeto.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;

/**
 * Row of a content inside a list (DetalleLista). A tap opens the content.
 */
public class HContenidoLista extends HItem {
    ImageView imaImagen;
    /**
     * Set by bindTitular; HEdicion removes this same object from the session's list on a tap.
     */
    ObjContenido oObjeto;

    public HContenidoLista(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_contenido);
        imaImagen = itemView.findViewById(R.id.imaObjeto);
        lblNombre = itemView.findViewById(R.id.lblNombre);
        lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        lblNombre.setTextSize(iLetraT);
        lblDescripcion.setTextSize(iLetraD);
        // Grid cell in compact view mode, list row otherwise.
        mCelda(oSesion.getoConfiguracion().getiModoVista() == ObjConstante.MODO_VISTA_COMPACTA);
        itemView.setOnClickListener(this);
    }

    public void bindTitular(ObjContenido oContenido) {
        oObjeto = oContenido;
        imaImagen.setImageResource(oContenido.getiResCara());
        imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oContenido.getoCategoria().getoColorFondo()));
        lblNombre.setText(oContenido.getsNombre());
        lblDescripcion.setText(oContenido.getsMes());
    }

    @Override
    public void onClick(View v) {
        oSesion.setoContenido(oObjeto);
        oSesion.getModelo().mIrActivity(Detalle.class);
    }
}
