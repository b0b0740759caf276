/*
 * Gathers actions that go through the session's current activity, read afresh from ObjSesion on
 * every call. They start screens and activities of other apps, share text or a postcard image, and
 * open the store. They also check the network and installed packages, handle Base64 text and
 * images, draw radial backgrounds and fill spinners. The session must already hold an activity
 * before any of them runs. Web-service calls pass to a Datos object made on first use and kept.
 */
package top.selvizo.angelesysantos.modelo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import top.selvizo.angelesysantos.activity.App;
import top.selvizo.angelesysantos.activity.configuracion.ECompatir;
import top.selvizo.angelesysantos.modelo.dato.Datos;
import top.selvizo.angelesysantos.objeto.ObjColorFondo;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Acciones comunes de la aplicación sobre la pantalla actual de la sesión: abrir pantallas,
 * compartir, descargar, la conexión y el servicio web.
 */
public class Modelo {
    private static final String TAG = "Modelo";

    private final ObjSesion oSesion = ObjSesion.getInstance();
    private Datos datos;

    /**
     * Read on every call and not stored, so each action uses whichever activity the session holds
     * at that moment.
     */
    private App getoActivity() {
        return oSesion.getoActivity();
    }

    public void mIrActivity(Class<?> cActivity) {
        getoActivity().startActivity(new Intent(getoActivity(), cActivity));
    }

    public boolean isOnline() {
        ConnectivityManager cmConexion = (ConnectivityManager) getoActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo niRed = cmConexion.getActiveNetworkInfo();
        // False when there is no active network, and also when one exists but is not connected.
        return niRed != null && niRed.isConnected();
    }

    /**
     * Description and prayer are stored in Base64; mDesencriptar gives the text back.
     */
    public String mEncriptar(String sTexto) {
        // Null passes through unchanged. NO_WRAP keeps the result on one line, so "Ave" becomes
        // "QXZl". mDesencriptar must use the same flag and UTF-8 to get the text back.
        return sTexto == null ? null : Base64.encodeToString(sTexto.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public String mDesencriptar(String sTexto) {
        return sTexto == null ? null : new String(Base64.decode(sTexto, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Radial background: the centre colour fading to the outer one.
     */
    public Drawable mCrearFondo(View vVista, ObjColorFondo oColorFondo) {
        // Each colour string must be a form Color.parseColor accepts, such as "#RRGGBB", or it
        // throws IllegalArgumentException. The first array entry is the centre colour, and the
        // orientation has no effect on a radial gradient.
        GradientDrawable gdFondo = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.parseColor(oColorFondo.getsColorCentro()), Color.parseColor(oColorFondo.getsColorExterno())});
        gdFondo.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius comes from the screen width, not the view's: on a 1080-pixel-wide screen it
        // is 540.
        gdFondo.setGradientRadius(vVista.getResources().getDisplayMetrics().widthPixels / 2f);
        return gdFondo;
    }

    public void mLlenarCombo(Spinner cbxCombo, String[] lstDatos, String sSeleccion) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(cbxCombo.getContext(), android.R.layout.simple_spinner_item, lstDatos);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cbxCombo.setAdapter(adapter);
        // The loop does not stop at a match, so if sSeleccion appears twice the later position
        // wins. With no match the spinner keeps its first item. sSeleccion must not be null
        // because equals is called on it.
        for (int iPosicion = 0; iPosicion < adapter.getCount(); iPosicion++) {
            if (sSeleccion.equals(adapter.getItem(iPosicion))) {
                cbxCombo.setSelection(iPosicion);
            }
        }
    }

    /**
     * TEXTO shares sTexto; IMAGEN shares the session's bitmap as a PNG file, with sTexto as its
     * subject.
     */
    public void mCompartirContenido(String sTexto, ECompatir eCompartir) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (eCompartir == ECompatir.IMAGEN) {
            // A single fixed file in the cache directory, overwritten by each image share.
            File fImagen = new File(getoActivity().getCacheDir(), "postal.png");
            try (FileOutputStream osImagen = new FileOutputStream(fImagen)) {
                oSesion.getBmpImagen().compress(Bitmap.CompressFormat.PNG, 100, osImagen);
            } catch (IOException e) {
                getoActivity().mMensaje(TAG, e.getMessage());
                // On a write failure the message is shown and no share chooser opens.
                return;
            }
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_SUBJECT, sTexto);
            // getUriForFile needs a FileProvider declared with the authority "package name +
            // .archivos" that covers the cache directory; otherwise it throws
            // IllegalArgumentException. The read flag lets the receiving app open the file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getoActivity(), getoActivity().getPackageName() + ".archivos", fImagen));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, sTexto);
        }
        getoActivity().startActivity(Intent.createChooser(intent, oSesion.getoLenguaje().getsCompartirCon()));
    }

    /**
     * Opens the store page of the package sPaquete.
     */
    public void mDescargar(String sPaquete) {
        // The package id goes into the id query parameter of the market link.
        getoActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + sPaquete)));
    }

    public boolean isAppInstalada(String sPaquete) {
        try {
            getoActivity().getPackageManager().getPackageInfo(sPaquete, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * sClase is the full activity name, e.g. "top.selvizo.novena.activity.Actualizar"; its app is
     * the part before ".activity".
     */
    public void mVerEnOtraApp(String sClase, int iId) {
        Intent intent = new Intent();
        // The package is everything before the first ".activity". A name without it makes indexOf
        // return -1 and substring throw StringIndexOutOfBoundsException. The target activity reads
        // the id under the key "iId".
        intent.setClassName(sClase.substring(0, sClase.indexOf(".activity")), sClase);
        intent.putExtra("iId", iId);
        getoActivity().startActivity(intent);
    }

    public Bitmap mImagenBase64(String sImagen) {
        // DEFAULT also accepts line breaks in the input. Bad Base64 throws
        // IllegalArgumentException, and decodeByteArray returns null when the bytes are not an
        // image it can read.
        byte[] aImagen = Base64.decode(sImagen, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(aImagen, 0, aImagen.length);
    }

    public ObjRespuestaWS mCrearAppWS() {
        return getDatos().mCrearAppWS();
    }

    public ObjRespuestaWS mActualizarAppWS() {
        return getDatos().mActualizarAppWS();
    }

    /**
     * Created on the first web-service call and reused by every later call on this Modelo.
     */
    private Datos getDatos() {
        if (datos == null) {
            datos = new Datos();
        }
        return datos;
    }
}
