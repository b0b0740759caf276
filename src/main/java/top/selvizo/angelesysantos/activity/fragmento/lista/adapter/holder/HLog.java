/*
 * Shows one log entry with its name, description and comment, plus HTML content in a WebView
 * inside a scroll view. bindTitular stores the entry for onClick. onClick puts the entry in the
 * session and opens the FDLog dialog, tagged with the language's log string.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDLog;
import top.selvizo.angelesysantos.objeto.ObjLog;

public class HLog extends HItem {
    private static final String TAG = "HLog";
    private ScrollView svContenido;
    private WebView wvContenido;
    private ImageView imaImagen;
    private TextView lblComentario;
    private ObjLog oObjeto;

    public HLog(LayoutInflater inflater, ViewGroup viewGroup) {
        super(inflater, viewGroup, R.layout.i_log);

        addComponentes();
        itemView.setOnClickListener(this);
    }

    private void addComponentes() {
        try {
            imaImagen = itemView.findViewById(R.id.imaObjeto);
            lblNombre = itemView.findViewById(R.id.lblNombre);
            lblDescripcion = itemView.findViewById(R.id.lblDescripcion);
            lblComentario = itemView.findViewById(R.id.lblComentario);
            svContenido = itemView.findViewById(R.id.svContenido);
            wvContenido = itemView.findViewById(R.id.wvContenido);
        } catch (Exception e) {
            mMensaje(TAG, e.getMessage());
        }
    }

    public void bindTitular(ObjLog oLog) {
        oObjeto = oLog;
        imaImagen.setImageResource(R.drawable.log);

        lblNombre.setText(oLog.getsNombre());
        lblDescripcion.setText(oLog.getsDescripcion());
        lblComentario.setText(oLog.getsComentario());
        // Content that is empty or only whitespace hides the scroll view; the WebView is hidden
        // but not cleared.
        if (!oLog.getsContenido().trim().equals("")) {
            // The raw content is loaded as HTML with UTF-8 encoding.
            wvContenido.loadData(oLog.getsContenido(), "text/html", "utf-8");
            svContenido.setVisibility(View.VISIBLE);
        } else {
            svContenido.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The entry is placed in the session before the dialog is created and shown.
        oSesion.setoLog(oObjeto);
        new FDLog().show(oSesion.getoActivity().getSupportFragmentManager(), oLenguaje.getsLog());
    }
}
