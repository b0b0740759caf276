/*
 * Shows the saint of the current day. It looks up the content entry that matches the configured
 * day-and-month date and shows that entry's image and name. The title joins the day's label with
 * the entry's month. Choosing to view stores the entry as the session's current content and then
 * starts the Detalle activity.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.objeto.ObjContenido;

public class FDSantoDia extends FDialogo {
    private ObjContenido oObjeto;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(R.layout.d_santo_dia);

        builder.setView(v);
        // addComponentes must run first, since it is the only place that sets oObjeto.
        builder.setTitle(oLenguaje.getsSantoDia() + " " + oObjeto.getsMes());
        builder.setPositiveButton(oLenguaje.getsVer(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Abrir la informacion del Objeto.
                oSesion.setoContenido(oObjeto);
                oSesion.getModelo().mIrActivity(Detalle.class);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout){
        super.addComponentes(idLayout);
        // Ubicar el objeto y cargar su informacion, con la fecha
        oObjeto = ModContenido.getInstance().mConsultarPorFecha(oConfiguracion.mFechaMes());
        // Ubicar vistas
        ImageView imaObjeto = v.findViewById(R.id.imaObjeto);
        TextView lblNombre = v.findViewById(R.id.lblNombre);
        // Asignar informacion
        imaObjeto.setImageResource(oObjeto.getiResImagen());
        lblNombre.setText(oObjeto.getsNombre());
    }

    @Override
    public void setsTitulo(String sTitulo){
        this.sTitulo = sTitulo;
    }
}
