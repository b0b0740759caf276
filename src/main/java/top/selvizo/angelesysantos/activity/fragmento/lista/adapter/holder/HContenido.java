/*
 * Binds a content to an i_lista row showing its name, its category name as description and its
 * month text. The row also shows its face on the category colours, a favourite mark, a new or
 * updated mark, and the user's star, like and seen counts. Each bind sets every text and
 * visibility again, so a recycled holder keeps nothing from its previous content. A tap makes the
 * content the session's current one, opens Detalle and asks for an advertisement.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjOpinion;

/**
 * Row of a content: name, category, feast, its face on the category colours and the marks of the
 * user's opinion. A tap opens the content.
 */
public class HContenido extends HItem {
    private final ImageView imaImagen, imaFavorito, imaModificado, imaEstrellas, imaMegusta, imaVisto;
    private final TextView lblFiesta, lblEstrellas, lblMegusta, lblVisto;
    private ObjContenido oObjeto;

    public HContenido(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_lista);
        lblNombre = itemView.findViewById(R.id.lblNombre);
        lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        lblFiesta = itemView.findViewById(R.id.lblContenido);
        lblEstrellas = itemView.findViewById(R.id.lblEstrellas);
        lblMegusta = itemView.findViewById(R.id.lblMegusta);
        lblVisto = itemView.findViewById(R.id.lblVisto);
        imaImagen = itemView.findViewById(R.id.imaObjeto);
        imaFavorito = itemView.findViewById(R.id.imaFavorito);
        imaModificado = itemView.findViewById(R.id.imaModificado);
        imaEstrellas = itemView.findViewById(R.id.imaEstrella);
        imaMegusta = itemView.findViewById(R.id.imaMegusta);
        imaVisto = itemView.findViewById(R.id.imaVisto);
        lblNombre.setTextSize(iLetraT);
        lblDescripcion.setTextSize(iLetraD);
        // Grid cell in compact view mode, list row in any other mode.
        mCelda(oSesion.getoConfiguracion().getiModoVista() == ObjConstante.MODO_VISTA_COMPACTA);
        itemView.setOnClickListener(this);
    }

    public void bindTitular(ObjContenido oContenido) {
        oObjeto = oContenido;
        ObjOpinion oOpinion = oContenido.getoOpinion();
        lblNombre.setText(oContenido.getsNombre());
        lblDescripcion.setText(oContenido.getoCategoria().getsNombre());
        lblFiesta.setText(oContenido.getsMes());
        imaImagen.setImageResource(oContenido.getiResCara());
        imaImagen.setBackground(oSesion.getModelo().mCrearFondo(imaImagen, oContenido.getoCategoria().getoColorFondo()));
        imaFavorito.setVisibility(oContenido.isFavorito() ? View.VISIBLE : View.GONE);
        mMarca(imaEstrellas, lblEstrellas, oOpinion.getiEstrellas());
        mMarca(imaMegusta, lblMegusta, oOpinion.getiMeGusta());
        mMarca(imaVisto, lblVisto, oOpinion.getiVisto());
        // 1 "nuevo", 2 "actualizado", as for the lists.
        imaModificado.setImageResource(oContenido.getiModificado() == 2 ? R.drawable.actualizado : R.drawable.nuevo);
        // iModificado 2 shows the updated icon, 1 or any other positive value the new one, and 0
        // or less hides the mark.
        imaModificado.setVisibility(oContenido.getiModificado() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A count and its icon show only when the count is positive.
     */
    private void mMarca(ImageView imaMarca, TextView lblMarca, int iValor) {
        // The text is set even when hidden; for example 3 likes shows "3" with its icon, while 0
        // hides both.
        int iVisibilidad = iValor > 0 ? View.VISIBLE : View.GONE;
        lblMarca.setText(String.valueOf(iValor));
        lblMarca.setVisibility(iVisibilidad);
        imaMarca.setVisibility(iVisibilidad);
    }

    @Override
    public void onClick(View v) {
        // oObjeto comes from bindTitular; Detalle reads the content from the session, so it is
        // stored before the screen opens.
        oSesion.setoContenido(oObjeto);
        oSesion.getModelo().mIrActivity(Detalle.class);
        mMuestraPublicidad();
    }
}
