/*
 * Shows one achievement with its level, name, description and progress toward a target. mAgregar
 * fills the fixed fields and sets the bar's maximum to the objective. mProgreso then picks the
 * session counter that measures this achievement from its type id and shows that count as
 * formatted text and as bar progress. The holder sets no click listener of its own.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContador;
import top.selvizo.angelesysantos.objeto.ObjLogro;

public class HLogro extends HItem {
    private static final String TAG = "HLogro";
    private TextView lblNumero;
    private TextView lblProgreso;
    private ProgressBar pbProgreso;
    private ImageView imaImagen;
    private ObjLogro oObjeto;
    /**
     * Initialized after the HItem constructor has run, so it reads the session's counter object
     * once per holder; counts are read from it on each mAgregar.
     */
    private final ObjContador oContador = oSesion.getoContador();

    public HLogro(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_logro);

        addComponentes();
    }

    private void addComponentes() {
        try {
            lblNumero = itemView.findViewById(R.id.lblNumero);
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblProgreso = itemView.findViewById(R.id.lblProgreso);
            pbProgreso = itemView.findViewById(R.id.pbProgreso);
        } catch (Exception e) {
            // Lookup failures go to mLog and do not stop construction.
            mLog(TAG, e.getMessage());
        }
    }

    public void mAgregar(ObjLogro oLogro) {
        oObjeto = oLogro;
        lblNumero.setText(oLenguaje.getsFormatoNivel(
                oSesion.getoActivity().getBaseContext(), oLogro.getiNivel()));
        // Levels 1 and 2 have their own images; any other level, including 0 or values above 2,
        // uses the third-level image.
        switch (oLogro.getiNivel()) {
            case 1:
                imaImagen.setImageResource(R.drawable.logro_n1);
                break;

            case 2:
                imaImagen.setImageResource(R.drawable.logro_n2);
                break;

            default:
                imaImagen.setImageResource(R.drawable.logro_n3);
        }

        lblNombre.setText(oLogro.getsNombre());
        lblDescripcion.setText(oLogro.getsDescripcion());
        // The objective becomes the bar's maximum, so progress is drawn relative to it.
        pbProgreso.setMax(oLogro.getiObjetivo());
        // Reset to zero first, so a type id that matches no case in mProgreso shows an empty bar
        // instead of the previous achievement's progress on this holder.
        pbProgreso.setProgress(0);

        mProgreso();
    }

    /**
     * Each case pairs one constant with one counter getter. For example, a LOGRO_VER achievement
     * with objective 10 and 4 views sets the bar to 4 of 10. ProgressBar clamps values above its
     * maximum, so 14 views still give a full bar, while 14 and 10 are both passed to
     * getsFormatoDiagonal for the label.
     */
    private void mProgreso() {
        switch (oObjeto.getiIdLTi()) {
            case ObjConstante.LOGRO_BUSCAR:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiBuscados(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiBuscados());
                break;

            case ObjConstante.LOGRO_VER:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiVistos(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiVistos());
                break;

            case ObjConstante.LOGRO_TIENDA:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiComprados(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiComprados());
                break;

            case ObjConstante.LOGRO_CREAR_LISTA:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiCrearListas(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiCrearListas());
                break;

            case ObjConstante.LOGRO_COMPARTIR:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiCompartidos(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiCompartidos());
                break;

            case ObjConstante.LOGRO_SESION:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiSesion(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiSesion());
                break;

            case ObjConstante.LOGRO_COMENTAR:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiComentados(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiComentados());
                break;

            case ObjConstante.LOGRO_OPINAR:
                lblProgreso.setText(oLenguaje.getsFormatoDiagonal(
                        oSesion.getoActivity().getBaseContext(),
                        oContador.getiOpinados(), oObjeto.getiObjetivo()));
                pbProgreso.setProgress(oContador.getiOpinados());
                break;
        }
    }
}
