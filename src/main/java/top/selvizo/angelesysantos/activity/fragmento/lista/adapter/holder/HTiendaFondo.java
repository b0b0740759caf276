/*
 * Shows one store product as a tappable row with its image, name, description, discount and price.
 * bindTitular keeps the ObjTienda for onClick, which stores it in the session and opens the
 * FDComprar dialog. The price label shows the language's free text when the discounted cost is
 * zero and a formatted coin amount otherwise.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDComprar;
import top.selvizo.angelesysantos.objeto.ObjTienda;

public class HTiendaFondo extends HItem {
    private static final String TAG = "HTiendaFondo";
    private ImageView imaImagen;
    private TextView lblMonedas, lblDescuento;
    private ObjTienda oObjeto;

    public HTiendaFondo(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_tienda_fondo);

        addComponentes();
        itemView.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblDescuento = itemView.findViewById(R.id.lblDescuento);
            lblMonedas = itemView.findViewById(R.id.lblMonedas);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // onClick acts only when the tapped view is the whole row.
        if (v == itemView) {
            oSesion.setoTienda(oObjeto);
            new FDComprar().show(oSesion.getoActivity().getSupportFragmentManager(),
                    oLenguaje.getsDescargar());
        }
    }

    public void bindTitular(ObjTienda oTienda) {
        try {
            oObjeto = oTienda;
            // The foreground drawable is cleared and the resource is set as the background, so the
            // product image fills the background and nothing from an earlier bind stays on top.
            imaImagen.setImageDrawable(null);
            imaImagen.setBackgroundResource(oObjeto.getIdResImagen());
            lblDescripcion.setText(oTienda.getoProducto().getsDescripcion());
            lblDescuento.setText(oLenguaje.getsFormatoDecuento(
                    oSesion.getoActivity().getBaseContext(), oTienda.getiDescuento()));
            // A discount of 0 hides the label, although its text is still formatted just above.
            int iVisibilidad = oTienda.getiDescuento() == 0 ? View.GONE : View.VISIBLE;
            lblDescuento.setVisibility(iVisibilidad);
            lblNombre.setText(oTienda.getoProducto().getsNombre());
            // The check uses the discounted cost, not a base price; zero shows the free text
            // uppercased with the device's default locale.
            if (oTienda.getiCostoConDescuento() == 0) {
                lblMonedas.setText(oLenguaje.getsGratis().toUpperCase(Locale.getDefault()));
            } else {
                lblMonedas.setText(oLenguaje.getsFormatoMonedas(
                        oSesion.getoActivity().getBaseContext(), oTienda.getiCostoConDescuento()));
            }
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
