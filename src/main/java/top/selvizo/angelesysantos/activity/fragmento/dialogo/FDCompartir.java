/*
 * Share dialog with two rows. One shares the current content as formatted text; the other opens
 * the postcard screen with a postcard built from the current content. Both read the content held
 * in the session and close the dialog. Only the text path counts the share and checks the sharing
 * achievement.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.Postal;
import top.selvizo.angelesysantos.activity.configuracion.ECompatir;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjPostal;

//Ventana Compartir
public class FDCompartir extends FDialogo implements View.OnClickListener {

    private TableRow trTexto, trImagen;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        addComponentes(R.layout.d_compartir);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsCompartir());
        builder.setNegativeButton(R.string.cancelar, null);
        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        trTexto = v.findViewById(R.id.trTexto);
        trImagen = v.findViewById(R.id.trImagen);
        //EVENTOS
        trTexto.setOnClickListener(this);
        trImagen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The clicked view is compared by reference with the two rows bound in addComponentes.
        if (v == trTexto) {
            // Example: a name "X" with no description and no prayer text gives "*X*\n".
            String sTexto = "*" + oSesion.getoContenido().getsNombre() + "*\n";
            // The description and the prayer are each appended only when their text is non-empty.
            if (!oSesion.getoContenido().getsDescripcion().equals(""))//Descripcion
                sTexto += oSesion.getoContenido().getsDescripcion() + "\n\n";
            if (!oSesion.getoContenido().getsOracion().equals(""))//Oracion
                sTexto += "*Oraci\u00f3n*\n" + oSesion.getoContenido().getsOracion();

            oSesion.getModelo().mCompartirContenido(sTexto, ECompatir.TEXTO);

            dismiss();

            // The counter is raised after the share call, and the new total is passed to the
            // achievement check.
            oSesion.getoContador().setiCompartidos(oSesion.getoContador().getiCompartidos() + 1);
            oSesion.getoActivity().mValidarLogro(ObjConstante.LOGRO_COMPARTIR, oSesion.getoContador().getiCompartidos());

        } else if (v == trImagen) {
            // Builds a default postcard: size from the configuration, white text labelled Blanco,
            // prayer hidden, face image from the content, and the category's background colour.
            // The background and picture labels are both set to the category name.
            ObjPostal objPostal = new ObjPostal();
            objPostal.setiLetra(oSesion.getoConfiguracion().getiLetraD());
            objPostal.setVerOracion(false);
            objPostal.setoContenido(oSesion.getoContenido());
            objPostal.setiColor(Color.WHITE);
            objPostal.setoColorFondo(oSesion.getoContenido().getoCategoria().getoColorFondo());
            objPostal.setiImagen(oSesion.getoContenido().getiResCara());
            objPostal.setsColor("Blanco");
            objPostal.setsFondo(oSesion.getoContenido().getoCategoria().getsNombre());
            objPostal.setsImagen(oSesion.getoContenido().getoCategoria().getsNombre());
            // The postcard is stored in the session before the postcard activity starts.
            oSesion.setoPostal(objPostal);
            oSesion.getModelo().mIrActivity(Postal.class);
            dismiss();
        }
    }
}
