package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.ECompatir;

/**
 * Shows the session's current log entry and lets the user share it as text.
 */
public class FDLog extends FDialogo {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(R.layout.d_log);

        builder.setView(v);
        builder.setTitle(oSesion.getoLog().getsNombre());
        builder.setPositiveButton(oLenguaje.getsAceptar(), null);
        builder.setNeutralButton(oLenguaje.getsCompartir(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The shared text is the comentario, a newline, then nombre ": " descripcion, a
                // newline, then contenido. The values are read when the button is pressed.
                String sTexto = oSesion.getoLog().getsComentario();
                sTexto += "\n" + oSesion.getoLog().getsNombre();
                sTexto += ": " + oSesion.getoLog().getsDescripcion();
                sTexto += "\n" + oSesion.getoLog().getsContenido();

                oSesion.getModelo().mCompartirContenido(sTexto, ECompatir.TEXTO);
            }
        });
        return builder.create();
    }

    @Override
    void addComponentes(int idLayout){
        super.addComponentes(idLayout);
        // Obtener acceso a las vistas
        TextView lblDescripcion = v.findViewById(R.id.lblDescripcion);
        TextView lblComentario = v.findViewById(R.id.lblComentario);
        WebView wvContenido = v.findViewById(R.id.wvContenido);
        // Mostrar la informacion del log
        lblDescripcion.setText(oSesion.getoLog().getsDescripcion());
        lblComentario.setText(oSesion.getoLog().getsComentario());
        // The content is rendered as HTML in UTF-8, as it is: '#' and '%' are not read as URL
        // escapes.
        wvContenido.loadDataWithBaseURL(null, oSesion.getoLog().getsContenido(), "text/html", "utf-8", null);
    }
}
