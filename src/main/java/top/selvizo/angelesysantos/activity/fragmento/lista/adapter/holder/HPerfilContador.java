/*
 * Shows one profile counter row with a number, name and description, hiding the number when it is
 * not positive. The holder sets no click listener of its own and keeps no reference to the bound
 * element.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjPerfilContador;

public class HPerfilContador extends HItem {
    private static final String TAG = "HPerfilContador";
    private TextView lblNumero;

    public HPerfilContador(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_perfil);

        addComponentes();
    }

    private void addComponentes() {
        try {
            lblNumero = itemView.findViewById(R.id.lblNumero);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
        } catch (Exception e) {
            mLog(TAG, e.getMessage());
        }
    }

    public void mAgregar(ObjPerfilContador oElemento) {
        lblNumero.setText(String.valueOf(oElemento.getiNumero()));
        lblNombre.setText(oElemento.getsNombre());
        lblDescripcion.setText(oElemento.getsDescripcion());

        // A count of 0 or less hides the number, so 0 leaves only the name and description, while
        // 3 shows "3".
        if (oElemento.getiNumero() > 0) {
            lblNumero.setVisibility(View.VISIBLE);
        } else {
            lblNumero.setVisibility(View.GONE);
        }
    }
}
