/*
 * Shows the postcard from the session and lets the user change and share it. mPostal paints the
 * panel from oPostal and sMostrar. The settings dialog opens with the current values, and its
 * confirmation writes them back into oPostal and paints again. Sharing draws the panel into a
 * bitmap, hands it to the app model through the session and then stores the postcard.
 */
package top.selvizo.angelesysantos.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.ECompatir;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDAjustesPostal;
import top.selvizo.angelesysantos.modelo.dato.DatPostal;
import top.selvizo.angelesysantos.objeto.ObjPostal;

/**
 * Draws the postcard held in the session; its settings come from FDAjustesPostal and Compartir
 * shares it as an image and keeps it.
 */
public class Postal extends App {
    private static final String TAG = "Postal";
    private ObjPostal oPostal;
    private FDAjustesPostal dAjustes;
    private LinearLayout llPostal;
    private ImageView imaImagen;
    private TextView lblNombre, lblTexto;
    /**
     * Text shown under the name: the prayer (getsOracion) or the description.
     */
    private String sMostrar;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_postal);
        mDatosIniciales();
        addComponentes();
    }

    @Override
    void mDatosIniciales() {
        super.mDatosIniciales();
        oPostal = oSesion.getoPostal();
        // The description is shown until the settings choose otherwise.
        sMostrar = oLenguaje.getsDecripcion();
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        mTitulo(oLenguaje.getsCompartir());
        llPostal = findViewById(R.id.llPostal);
        imaImagen = findViewById(R.id.imaObjeto);
        lblNombre = findViewById(R.id.lblNombre);
        lblTexto = findViewById(R.id.lblDescripcion);
        mPostal();
    }

    private void mPostal() {
        llPostal.setBackground(nAplicacion.mCrearFondo(llPostal, oPostal.getoColorFondo()));
        imaImagen.setImageResource(oPostal.getiImagen());
        lblNombre.setText(oPostal.getoContenido().getsNombre());
        // sMostrar is compared with the prayer label, so any other value shows the description.
        lblTexto.setText(sMostrar.equals(oLenguaje.getsOracion()) ?
                oPostal.getoContenido().getsOracion() : oPostal.getoContenido().getsDescripcion());
        // The name is 20% larger, truncated to a whole number: size 12 gives 12 + 2 = 14, and size
        // 15 gives 15 + 3 = 18.
        lblNombre.setTextSize(oPostal.getiLetra() + (int) (oPostal.getiLetra() * 0.2));
        lblTexto.setTextSize(oPostal.getiLetra());
        lblNombre.setTextColor(oPostal.getiColor());
        lblTexto.setTextColor(oPostal.getiColor());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        getMenuInflater().inflate(R.menu.m_postal, iMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        if (iMenuItem.getItemId() == R.id.itmAjustes) {
            dAjustes = new FDAjustesPostal();
            // The dialog opens with the current settings, with the size passed as text.
            dAjustes.setsLetra("" + oPostal.getiLetra());
            dAjustes.setsColor(oPostal.getsColor());
            dAjustes.setsFondo(oPostal.getsFondo());
            dAjustes.setsImagen(oPostal.getsImagen());
            dAjustes.setsMostrar(sMostrar);
            dAjustes.show(getSupportFragmentManager(), oLenguaje.getsAjustes());
        } else if (iMenuItem.getItemId() == R.id.itmCompartir) {
            mCompartir();
        }
        return true;
    }

    /**
     * Bought backgrounds and images apply only when there is one to choose.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        if (iDialogo == dAjustes) {
            oPostal.setiLetra(dAjustes.getiLetra());
            oPostal.setiColor(dAjustes.getiColor());
            oPostal.setsColor(dAjustes.getsColor());
            // Size, color, content and text choice apply before the steps that can fail.
            oPostal.setoContenido(dAjustes.getoContenido());
            sMostrar = dAjustes.getsMostrar();
            // Background and image each have their own try, so a failure on the background still
            // lets the image apply. On a failure the previous value stays and the message goes to
            // the log.
            try {
                oPostal.setoColorFondo(dAjustes.getoFondo().getoColorFondo());
                oPostal.setsFondo(dAjustes.getsFondo());
            } catch (Exception e) {
                mLog(TAG, e.getMessage());
            }
            try {
                oPostal.setiImagen(dAjustes.getoFondoImagen().getIdResImagen());
                oPostal.setsImagen(dAjustes.getsImagen());
            } catch (Exception e) {
                mLog(TAG, e.getMessage());
            }
            mPostal();
        }
    }

    private void mCompartir() {
        // The bitmap takes the panel's current size, so the shared image matches what is on
        // screen.
        Bitmap bmpPostal = Bitmap.createBitmap(llPostal.getWidth(), llPostal.getHeight(), Bitmap.Config.ARGB_8888);
        llPostal.draw(new Canvas(bmpPostal));
        // Kept in the session for mCompartirContenido, which is told to share an image under the
        // content's name.
        oSesion.setBmpImagen(bmpPostal);
        nAplicacion.mCompartirContenido(oPostal.getoContenido().getsNombre(), ECompatir.IMAGEN);
        new DatPostal().mGuardarPostal(oPostal);
    }
}
