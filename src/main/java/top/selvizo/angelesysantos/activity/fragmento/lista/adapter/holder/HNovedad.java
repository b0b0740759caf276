/*
 * Shows one news item with an image, name and description, plus a download label whose tap passes
 * the item's link to the session model's mDescargar. The image comes from the model's
 * mImagenBase64 applied to the item's image string. Text sizes come from the session configuration
 * when the views are found.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjNovedad;

public class HNovedad extends HItem {
    private static final String TAG = "HNovedad";
    private TextView lblDescargar;
    private ImageView imaImagen;
    private ObjNovedad oObjeto;

    public HNovedad(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_novedad);

        addComponentes();

        // The download label is the one view given this listener here; onClick ignores any other
        // view.
        lblDescargar.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblDescargar = itemView.findViewById(R.id.lblDescargar);
            lblNombre.setTextSize(oSesion.getoConfiguracion().getiLetraT());
            lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraM());
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // oObjeto is set by bindTitular, so this tap relies on the holder having been bound.
        if (v == lblDescargar) {
            oSesion.getModelo().mDescargar(oObjeto.getsLink());
        }
    }

    public void bindTitular(ObjNovedad oNovedad) {
        try {
            oObjeto = oNovedad;
            imaImagen.setImageBitmap(oSesion.getModelo().mImagenBase64(oNovedad.getsImagen()));
            lblNombre.setText(oNovedad.getsNombre());
            lblDescripcion.setText(oNovedad.getsDescripcion());
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }
}
