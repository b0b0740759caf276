/*
 * Starts the app, then prints the title, the server address, a sync summary and the text of every
 * list page. It draws the whole window into a PNG file, then starts the app a second time and
 * prints the summary again. GraphicsMode NATIVE makes the window draw real pixels, so the saved
 * picture shows the screen.
 */
package top.selvizo.angelesysantos;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjLog;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * The README's start command: opens the app as a new user against the web-service stand-in,
 * prints what each page shows, saves the screen to target/inicio.png, then opens it again the
 * same day. Left out of the test run (pom.xml).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Inicio extends Prueba {

    @Test
    public void iniciar() throws Exception {
        Actualizar actualizar = mIniciar();
        System.out.println("== " + actualizar.getSupportActionBar().getTitle() + " (servidor " + oServidor.getsUrl() + ")");
        mSincronizaciones();
        ViewPager vpPagina = actualizar.findViewById(R.id.vpPagina);
        int iPagina = 0;
        // Only fragments whose view is a RecyclerView are taken as pages. The page index, which
        // gives the pager title, goes up only for those fragments.
        for (Fragment fPagina : actualizar.getSupportFragmentManager().getFragments()) {
            if (fPagina.getView() instanceof RecyclerView) {
                RecyclerView rvLista = (RecyclerView) fPagina.getView();
                System.out.println("-- " + vpPagina.getAdapter().getPageTitle(iPagina++) + ": "
                        + rvLista.getAdapter().getItemCount() + " filas");
                // Only the rows laid out as child views get printed, and these can be fewer than
                // the item count printed above.
                for (int i = 0; i < rvLista.getChildCount(); i++) {
                    System.out.println("   " + mTextos(rvLista.getChildAt(i)));
                }
            }
        }
        View vVentana = actualizar.getWindow().getDecorView();
        // The bitmap is as large as the window's root view, and drawing the view into it captures
        // the whole screen.
        Bitmap bmpPantalla = Bitmap.createBitmap(vVentana.getWidth(), vVentana.getHeight(), Bitmap.Config.ARGB_8888);
        vVentana.draw(new Canvas(bmpPantalla));
        File fPng = new File("target/inicio.png");
        try (FileOutputStream osPng = new FileOutputStream(fPng)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bmpPantalla.compress(Bitmap.CompressFormat.PNG, 100, osPng);
        }
        System.out.println("== Pantalla guardada en " + fPng.getAbsolutePath());
        // The first activity finishes before the second start, so the second start runs on its
        // own.
        actualizar.finish();
        mIniciar();
        System.out.println("== Segunda apertura del día");
        mSincronizaciones();
    }

    /**
     * Uses the same count as ActualizarTest, log entries starting with "ObjRespuestaWS", and
     * prints it with the update date and the coins.
     */
    private static void mSincronizaciones() {
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        int iSincronizaciones = 0;
        for (ObjLog oLog : oConfiguracion.getLstLog()) {
            if (oLog.getsDescripcion().startsWith("ObjRespuestaWS")) {
                iSincronizaciones++;
            }
        }
        System.out.println("   sincronizaciones con el servidor: " + iSincronizaciones
                + ", actualizado: " + oConfiguracion.getsFechaActualizado()
                + ", monedas: " + oConfiguracion.getiUsuMonedas());
    }

    /**
     * Walks the views depth-first and joins the text of each visible, non-empty TextView, each
     * followed by " | ". Any other view that is not a group adds nothing.
     */
    private static String mTextos(View vVista) {
        if (vVista instanceof TextView) {
            String sTexto = ((TextView) vVista).getText().toString();
            return vVista.getVisibility() == View.VISIBLE && !sTexto.isEmpty() ? sTexto + " | " : "";
        }
        StringBuilder sbTextos = new StringBuilder();
        if (vVista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vVista).getChildCount(); i++) {
                sbTextos.append(mTextos(((ViewGroup) vVista).getChildAt(i)));
            }
        }
        return sbTextos.toString();
    }
}
