/*
 * Shows one category as a grid cell: its picture on a radial background of the category's colours,
 * with its name below. bindTitular keeps the category in oObjeto. A tap builds a fresh list of the
 * session's contents in that category and stores it in the session. It then opens DetalleLista,
 * which reads that list from the session, and asks for an advertisement.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.DetalleLista;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;

/**
 * Category cell. A tap opens its contents in DetalleLista as a list of the category (iIdPro -1).
 */
public class HCategoria extends HItem {
    private ImageView imaImagen;
    private ObjCategoria oObjeto;

    public HCategoria(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_contenido);
        imaImagen = itemView.findViewById(R.id.imaObjeto);
        lblNombre = itemView.findViewById(R.id.lblNombre);
        lblNombre.setTextSize(iLetraT);
        // Always laid out as a grid cell, whatever the view-mode setting, unlike the content rows
        // that check it.
        mCelda(true);
        itemView.setOnClickListener(this);
    }

    public void bindTitular(ObjCategoria oCategoria) {
        oObjeto = oCategoria;
        imaImagen.setImageResource(oCategoria.getIdResImagen());
        imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oCategoria.getoColorFondo()));
        lblNombre.setText(oCategoria.getsNombre());
    }

    @Override
    public void onClick(View v) {
        ObjLista oLista = new ObjLista();
        oLista.setiIdPro(ObjConstante.PROPIETARIO_CATEGORIA);
        oLista.setsNombre(oObjeto.getsNombre());
        for (ObjContenido oContenido : oSesion.getLstContenidos()) {
            // Contents are matched by category id, not by object, so equal ids match even on
            // different category objects. The list keeps the session's order and stays empty when
            // no content is in the category.
            if (oContenido.getoCategoria().getiId() == oObjeto.getiId()) {
                oLista.getLstOraciones().add(oContenido);
            }
        }
        // The list must be in the session before the screen opens, since DetalleLista takes it
        // from there.
        oSesion.setoLista(oLista);
        oSesion.getModelo().mIrActivity(DetalleLista.class);
        mMuestraPublicidad();
    }
}
