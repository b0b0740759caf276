/*
 * Tests the content screen. Each test first starts the app, then sets the session's current
 * content and opens Detalle on it. The checks are made on the screen, on the session counters and
 * on rows read back from the database through ModContenido and ModLista. Most tests use content 5,
 * "San Pedro".
 */
package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.activity.EdicionLista;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * What a content's screen does.
 */
public class DetalleTest extends Prueba {

    /**
     * The content is placed in the session before mAbrir, so that Detalle opens on it.
     */
    private Detalle mDetalle(int iId) {
        mIniciar();
        ObjSesion.getInstance().setoContenido(ModContenido.getInstance().mConsultarPorIds("" + iId).get(0));
        return mAbrir(Detalle.class);
    }

    /**
     * Reads the row again from the database, so the checks see what was saved and not a copy held
     * in memory.
     */
    private static ObjContenido mLeer(int iId) {
        return ModContenido.getInstance().mConsultarPorIds("" + iId).get(0);
    }

    /**
     * An owner of 1 marks the list as the user's own. Its contents are ids kept as text: "3" holds
     * one content and "" holds none.
     */
    private static void mListaDelUsuario(String sNombre, String sContenido) {
        ObjLista oLista = new ObjLista();
        oLista.setiIdPro(1);
        oLista.setsNombre(sNombre);
        oLista.setsContenido(sContenido);
        ModLista.getInstance().mGuardar(oLista);
    }

    @Test
    public void abrirMuestraElContenidoYCuentaLaVista() {
        Detalle detalle = mDetalle(5);
        assertEquals("San Pedro", detalle.getSupportActionBar().getTitle());
        assertEquals("Primer papa.", ((TextView) detalle.findViewById(R.id.lblDescripcion)).getText().toString());
        // Content 5 has no history, so its history heading is hidden.
        assertEquals(View.GONE, detalle.findViewById(R.id.etiHistoria).getVisibility());
        // Just opening the screen stores a view of 1 in the opinion and adds one to the session's
        // view counter.
        assertEquals(1, mLeer(5).getoOpinion().getiVisto());
        assertEquals(1, ObjSesion.getInstance().getoContador().getiVistos());
    }

    @Test
    public void laOpinionParteDeLoGuardadoYSeGuarda() {
        Detalle detalle = mDetalle(5);
        String sOpinion = detalle.getString(R.string.opinion);
        detalle.findViewById(R.id.btnFlotante).performClick();
        AlertDialog dOpinion = (AlertDialog) mDialogo(detalle, sOpinion).getDialog();
        ((RatingBar) dOpinion.findViewById(R.id.barEstrella)).setProgress(4);
        dOpinion.findViewById(R.id.imaFavorito).performClick();
        mBoton(detalle, sOpinion, DialogInterface.BUTTON_POSITIVE);
        assertEquals(4, mLeer(5).getoOpinion().getiEstrellas());
        assertEquals(1, mLeer(5).getoOpinion().getiFavorito());
        assertEquals(1, ObjSesion.getInstance().getoContador().getiOpinados());
        // Accepting again without touching the favourite keeps it.
        mMenu(detalle, R.id.itmOpinar);
        mBoton(detalle, sOpinion, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, mLeer(5).getoOpinion().getiFavorito());
        assertEquals(R.drawable.favoritos, shadowOf(((ImageView) detalle.findViewById(R.id.btnFlotante)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void audioLeeElContenidoYAyudaMuestraElPanel() {
        Detalle detalle = mDetalle(5);
        mMenu(detalle, R.id.itmAudio);
        // The spoken text starts with the category and the name and ends with the prayer.
        String sLeido = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
        assertTrue(sLeido.startsWith("Santos San Pedro"));
        assertTrue(sLeido.endsWith("San Pedro, ruega por nosotros."));
        mMenu(detalle, R.id.itmAyuda);
        // Each help click switches the help panel between shown and hidden; the edit label stays
        // hidden for this content.
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.llAyuda).getVisibility());
        assertEquals(View.GONE, detalle.findViewById(R.id.lblEditar).getVisibility());
        mMenu(detalle, R.id.itmAyuda);
        assertEquals(View.GONE, detalle.findViewById(R.id.llAyuda).getVisibility());
    }

    @Test
    public void informacionAbreLaAppHermanaOOfreceDescargarla() {
        PackageInfo oPaquete = new PackageInfo();
        oPaquete.packageName = "top.selvizo.orar";
        // Installing the sister package makes it look present. The first link then opens its
        // Actualizar screen with the content's id in the "iId" extra.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(oPaquete);
        Detalle detalle = mDetalle(5);
        mMenu(detalle, R.id.itmInformacion);
        mDialogo(detalle, "San Pedro").getDialog().findViewById(R.id.btnLink1).performClick();
        Intent intent = shadowOf(detalle).getNextStartedActivity();
        assertEquals("top.selvizo.orar.activity.Actualizar", intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("iId", 0));
        mMenu(detalle, R.id.itmInformacion);
        // The other link asks before downloading; accepting opens the app's store page.
        mDialogo(detalle, "San Pedro").getDialog().findViewById(R.id.btnLink0).performClick();
        mBoton(detalle, detalle.getString(R.string.descargar), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=top.selvizo.novena", shadowOf(detalle).getNextStartedActivity().getDataString());
    }

    @Test
    public void unContenidoPropioSeElimina() {
        mIniciar();
        ObjContenido oPropio = new ObjContenido();
        // An id of 10002 with owner 1 makes this a user's own content, and only such content shows
        // the delete label.
        oPropio.setiId(10002);
        oPropio.setiIdPro(1);
        oPropio.setsNombre("Mi santo");
        oPropio.setoCategoria(new ObjCategoria(3, "Santos"));
        ModContenido.getInstance().mGuardar(oPropio);
        ObjSesion.getInstance().setoContenido(mLeer(10002));
        Detalle detalle = mAbrir(Detalle.class);
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.lblEliminar).getVisibility());
        mMenu(detalle, R.id.itmEliminar);
        // After the delete is confirmed and mEsperar has run, the row is gone from the database
        // and the screen is finishing.
        mBoton(detalle, detalle.getString(R.string.borrar), DialogInterface.BUTTON_POSITIVE);
        mEsperar();
        assertTrue(ModContenido.getInstance().mConsultarPorIds("10002").isEmpty());
        assertTrue(detalle.isFinishing());
    }

    @Test
    public void agregarAUnaListaElegidaUnaVezONuevaLista() {
        mIniciar();
        mListaDelUsuario("Mis santos", "3");
        mListaDelUsuario("Otra", "");
        ObjSesion.getInstance().setoContenido(mLeer(5));
        Detalle detalle = mAbrir(Detalle.class);
        String sListas = detalle.getString(R.string.lista);
        for (int i = 0; i < 2; i++) {
            mMenu(detalle, R.id.itmAgregar);
            ((AlertDialog) mDialogo(detalle, sListas).getDialog()).getListView().performItemClick(null, 1, 1);
            mEsperar();
        }
        // Index 1 of owner 1's lists is the second list saved above.
        ObjLista oGuardada = ModLista.getInstance().mConsultarPorPropietario(1).get(1);
        assertEquals("Otra", oGuardada.getsNombre());
        assertEquals("[5]", oGuardada.getLstIdContenido().toString());
        assertEquals("Ya está agregado en la lista Otra", ShadowToast.getTextOfLatestToast());
        mMenu(detalle, R.id.itmAgregar);
        // The neutral button opens EdicionLista on a new session list that already holds content
        // 5.
        mBoton(detalle, sListas, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(EdicionLista.class.getName(), mSiguiente(detalle));
        assertEquals("5", ObjSesion.getInstance().getoLista().getsContenido());
    }

    @Test
    public void compartirComoTextoCuentaYValidaElLogro() {
        Detalle detalle = mDetalle(5);
        mMenu(detalle, R.id.itmCompartir);
        mDialogo(detalle, detalle.getString(R.string.compartir)).getDialog().findViewById(R.id.trTexto).performClick();
        // Posted work on the main looper runs first, so the share intent has been started before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent wraps the send intent in its EXTRA_INTENT extra, and the text to
        // check is read from that inner intent.
        Intent intent = shadowOf(detalle).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the bold name, the description, and then the prayer under its
        // heading.
        assertEquals("*San Pedro*\nPrimer papa.\n\n*Oración*\nSan Pedro, ruega por nosotros.", intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, ObjSesion.getInstance().getoContador().getiCompartidos());
        // One text share adds one to the share counter and records achievement "6".
        assertEquals("6", ObjSesion.getInstance().getoConfiguracion().getsUsuLogros());
    }
}
