/*
 * Binds one list entry to a row and handles taps on the row and on its image. The constructor
 * finds the child views once. bindTitular then fills them from an ObjLista and keeps that object
 * in oObjeto, which onClick reads, so a bind must come before any tap. Tapping the image opens or
 * closes an inline preview of the list's item names. Tapping the row stores the list in the
 * session and opens the editing screen for CREAR entries or the detail screen for the rest.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.DetalleLista;
import top.selvizo.angelesysantos.activity.EdicionLista;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.enumerado.ETipoObjeto;

public class HLista extends HItem {
    private static final String TAG = "HLista";
    private TextView lblContenido, lblPrevioContenido;
    private TextView lblEstrellas, lblMegusta, lblVisto;
    private ImageView imaImagen, imaFavorito, imaModificado;
    private ImageView imaEstrellas, imaMegusta, imaVisto;
    /**
     * Set by bindTitular and read by onClick; it is null until the first bind.
     */
    private ObjLista oObjeto;

    public HLista(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_lista);

        addComponentes();

        itemView.setOnClickListener(this);
        imaImagen.setOnClickListener(this);
    }

    /**
     * Looks up each child view in the inflated row and applies the inherited title and description
     * text sizes. An exception goes to mMensaje instead of propagating, leaving later fields
     * unset.
     */
    private void addComponentes() {
        try {
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblContenido = itemView.findViewById(R.id.lblContenido);
            lblPrevioContenido = itemView.findViewById(R.id.lblPrevioContenido);
            lblNombre.setTextSize(iLetraT);
            lblDescripcion.setTextSize(iLetraD);

            lblEstrellas = itemView.findViewById(R.id.lblEstrellas);
            lblMegusta = itemView.findViewById(R.id.lblMegusta);
            lblVisto = itemView.findViewById(R.id.lblVisto);

            imaImagen = itemView.findViewById(R.id.imaObjeto);
            imaFavorito = itemView.findViewById(R.id.imaFavorito);
            imaModificado = itemView.findViewById(R.id.imaModificado);
            imaEstrellas = itemView.findViewById(R.id.imaEstrella);
            imaMegusta = itemView.findViewById(R.id.imaMegusta);
            imaVisto = itemView.findViewById(R.id.imaVisto);

        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imaImagen) {
            // CREAR entries have no preview, so image taps on them do nothing.
            if (oObjeto.geteTipoObjeto() != ETipoObjeto.CREAR) {
                // The preview label's visibility is the open-or-closed state. Visible means this
                // tap closes the preview and restores the list's own image.
                if (lblPrevioContenido.getVisibility() == View.VISIBLE) {
                    imaImagen.setImageResource(oObjeto.getiResImagen());
                    lblPrevioContenido.setVisibility(View.GONE);
                    lblPrevioContenido.setText("");
                } else {
                    imaImagen.setImageResource(R.drawable.lista);
                    // Contents are queried again on each opening, not kept between taps. The
                    // stored ids are separated by '#', and the replace turns "3#7#12" into
                    // "3,7,12" for mConsultarPorIds.
                    oObjeto.setLstOraciones(ModContenido.getInstance().mConsultarPorIds(
                            oObjeto.getsContenido().replace("#", ",")));
                    StringBuilder sContenido = new StringBuilder();

                    // Each item name is followed by a newline, so items A and B give "A\nB\n".
                    for (int i = 0; i < oObjeto.getLstOraciones().size(); i++) {
                        sContenido.append(oObjeto.getLstOraciones().get(i).getsNombre()).append("\n");
                    }
                    lblPrevioContenido.setText(sContenido.toString());
                    lblPrevioContenido.setVisibility(View.VISIBLE);
                }
            }
        } else if (v == itemView) {
            if (oObjeto.geteTipoObjeto() == ETipoObjeto.CREAR) {
                oSesion.setoLista(oObjeto);
                oSesion.getModelo().mIrActivity(EdicionLista.class);
            } else {
                // The items are loaded into the list before it is stored in the session and the
                // detail activity starts, so the same object carries them there.
                oObjeto.setLstOraciones(ModContenido.getInstance().mConsultarPorIds(
                        oObjeto.getsContenido().replace("#", ",")));
                oSesion.setoLista(oObjeto);
                oSesion.getModelo().mIrActivity(DetalleLista.class);
                mMuestraPublicidad();
            }
        }
    }

    public void bindTitular(ObjLista oLista) {
        try {
            oObjeto = oLista;
            lblNombre.setText(oLista.getsNombre());
            lblDescripcion.setText(oLista.getsDescripcion());
            // Every '?' in the language template is replaced with the number of content ids, so a
            // list with five ids shows 5 in its place.
            lblContenido.setText(oLenguaje.getsContenidoLista().replace("?", "" +
                    oObjeto.getLstIdContenido().size()));
            // Closes any preview left open by an earlier bind of this holder, since the image
            // toggle in onClick reads this visibility.
            lblPrevioContenido.setText("");
            lblPrevioContenido.setVisibility(View.GONE);

            lblVisto.setText(String.valueOf(oLista.getoOpinion().getiVisto()));
            lblEstrellas.setText(String.valueOf(oLista.getoOpinion().getiEstrellas()));
            lblMegusta.setText(String.valueOf(oLista.getoOpinion().getiMeGusta()));

            int iVisibilidad = oLista.isFavorito() ? View.VISIBLE : View.GONE;
            imaFavorito.setVisibility(iVisibilidad);

            // Each counter's icon and label are shown only when the count is above zero; a count
            // of 0 hides both.
            iVisibilidad = oLista.getoOpinion().getiEstrellas() > 0 ?
                    View.VISIBLE : View.GONE;
            imaEstrellas.setVisibility(iVisibilidad);
            lblEstrellas.setVisibility(iVisibilidad);
            iVisibilidad = oLista.getoOpinion().getiMeGusta() > 0 ?
                    View.VISIBLE : View.GONE;
            imaMegusta.setVisibility(iVisibilidad);
            lblMegusta.setVisibility(iVisibilidad);
            iVisibilidad = oLista.getoOpinion().getiVisto() > 0 ?
                    View.VISIBLE : View.GONE;
            imaVisto.setVisibility(iVisibilidad);
            lblVisto.setVisibility(iVisibilidad);

            // Values 1 and 2 pick different badges and 0 clears the image; any other value keeps
            // whatever drawable the view already had.
            switch (oLista.getiModificado()) {
                case 1:
                    imaModificado.setImageResource(R.drawable.nuevo);
                    break;

                case 2:
                    imaModificado.setImageResource(R.drawable.actualizado);
                    break;

                case 0:
                    imaModificado.setImageBitmap(null);
                    break;
            }

            // The badge is visible for any value above zero, so both 1 and 2 show it and 0 hides
            // it.
            iVisibilidad = oLista.getiModificado() > 0 ?
                    View.VISIBLE : View.GONE;
            imaModificado.setVisibility(iVisibilidad);

            // CREAR items show the crear drawable and hide the content count; other lists show it.
            if (oObjeto.geteTipoObjeto() == ETipoObjeto.CREAR) {
                imaImagen.setImageResource(R.drawable.crear);
                lblContenido.setVisibility(View.GONE);
            } else {
                imaImagen.setImageResource(oLista.getiResImagen());
                lblContenido.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
