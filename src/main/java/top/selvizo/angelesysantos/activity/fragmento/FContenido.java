/*
 * Shows the session's current content item in an inflated layout. onCreate caches the shared
 * session and its content. onCreateView inflates the root, wires every view and applies the
 * configured text sizes, then mContenido fills the texts, hides empty sections and picks the cover
 * image. An exception while building is passed to the session's activity as a message, and the
 * root is returned either way. All data comes from the ObjSesion singleton, so its content must be
 * set before the fragment is created or mContenido is called.
 */
package top.selvizo.angelesysantos.activity.fragmento;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjSesion;

public class FContenido extends Fragment {

    //variables globales
    private final static String TAG = "FContenido";

    /**
     * Shared singleton that also supplies the configuration, the activity used for messages and
     * the model that builds backgrounds.
     */
    private ObjSesion oSesion;
    private ObjContenido oObjeto;
    //componentes grafico
    private LinearLayout llOracion;
    private ImageView imaPortada;
    private TextView lblTitulo, lblCategoria, lblDescripcion, lblFiesta, lblHistoria,
            lblSignificado, lblOracion, lblDistincion;
    private TextView etiDescripcion, etiHistoria, etiSignificado, etiOracion;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //llenar el objeto contenido
        oSesion = ObjSesion.getInstance();
        oObjeto = oSesion.getoContenido();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because addComponentes finds every child view through it, so it must be
        // assigned before that call.
        llOracion = (LinearLayout) inflater
                .inflate(R.layout.f_contenido, container, false);
        try {
            //escribe todos los componentes.
            addComponentes();

            //Carga todo el contenido.
            mContenido();

        } catch (Exception e) {
            // Errors are reported instead of rethrown, so a partly filled layout may still be
            // shown.
            oSesion.getoActivity().mMensaje(TAG, e.getMessage());
        }
        return llOracion;
    }

    //metodo addComponentes
    private void addComponentes() {
        //Conecta con el componente grafico.
        imaPortada = llOracion.findViewById(R.id.imaPortada);
        lblTitulo = llOracion.findViewById(R.id.lblTitulo);
        lblCategoria = llOracion.findViewById(R.id.lblCategoria);
        lblDescripcion = llOracion.findViewById(R.id.lblDescripcion);
        lblFiesta = llOracion.findViewById(R.id.lblFiesta);
        lblHistoria = llOracion.findViewById(R.id.lblHistoria);
        lblSignificado = llOracion.findViewById(R.id.lblSignificado);
        lblOracion = llOracion.findViewById(R.id.lblOracion);
        lblDistincion = llOracion.findViewById(R.id.lblDistincion);

        //Etiquetas a ocultar
        etiDescripcion = llOracion.findViewById(R.id.etiDescripcion);
        etiHistoria = llOracion.findViewById(R.id.etiHistoria);
        etiOracion = llOracion.findViewById(R.id.etiOracion);
        etiSignificado = llOracion.findViewById(R.id.etiSignificado);


        //se implementa el tamano de letra
        lblTitulo.setTextSize(oSesion.getoConfiguracion().getiLetraE());
        lblCategoria.setTextSize(oSesion.getoConfiguracion().getiLetraC());
        lblDescripcion.setTextSize(oSesion.getoConfiguracion().getiLetraD());

        lblFiesta.setTextSize(oSesion.getoConfiguracion().getiLetraD());
        lblHistoria.setTextSize(oSesion.getoConfiguracion().getiLetraD());
        lblSignificado.setTextSize(oSesion.getoConfiguracion().getiLetraD());
        lblOracion.setTextSize(oSesion.getoConfiguracion().getiLetraD());

    }

    //metodo mContenido
    public void mContenido() {

        //llenar el objeto contenido
        oObjeto = oSesion.getoContenido();

        // The session content is read again on each call, so calling mContenido again shows
        // whatever content the session holds now.
        lblTitulo.setText(oObjeto.getsNombre());
        lblCategoria.setText(oObjeto.getoCategoria().getsNombre());
        lblFiesta.setText(oObjeto.getsMes());
        lblSignificado.setText(oObjeto.getsSignificado());
        lblDistincion.setText(oObjeto.getsDistincion());

        //Datos largos
        lblDescripcion.setText(oObjeto.getsDescripcion().trim());
        lblHistoria.setText(oObjeto.getsHistoria().trim());
        lblOracion.setText(oObjeto.getsOracion().trim());

        //se verifica si algunos
        //datos esta vacios para
        //que se oculten.
        if (oObjeto.getsDescripcion().equals("")) {
            // A section and its heading are hidden only when the raw, untrimmed value is exactly
            // empty.
            etiDescripcion.setVisibility(View.GONE);
            lblDescripcion.setVisibility(View.GONE);
        }
        if (oObjeto.getsHistoria().equals("")) {
            etiHistoria.setVisibility(View.GONE);
            lblHistoria.setVisibility(View.GONE);
        }
        if (oObjeto.getsOracion().equals("")) {
            etiOracion.setVisibility(View.GONE);
            lblOracion.setVisibility(View.GONE);
        }
        if (oObjeto.getsSignificado().equals("")) {
            etiSignificado.setVisibility(View.GONE);
            lblSignificado.setVisibility(View.GONE);
        }

        //se carga la imagen que se tenga o se coloca una cara
        int res = oObjeto.getiResImagen();
        // A zero image resource means there is no picture: the face resource is shown over a
        // background the model builds from the category colour; otherwise the picture sits on its
        // own background resource.
        if (res == 0) {
            //una cara con su fondo
            imaPortada.setImageResource(oObjeto.getiResCara());
            imaPortada.setBackground(oSesion.getModelo().mCrearFondo(imaPortada, oObjeto.getoCategoria().getoColorFondo()));
        } else {
            imaPortada.setBackgroundResource(oObjeto.getiResFondo());
            imaPortada.setImageResource(res);
        }


    }


}
