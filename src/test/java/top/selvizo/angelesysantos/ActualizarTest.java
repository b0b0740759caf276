/*
 * Drives the main screen and checks three things: the counts shown in each list page, the state
 * held in the ObjSesion singleton, and the profile that the server object oServidor stores. Each
 * test begins with mIniciar, and several call it again to act as a later opening of the app.
 * Before the later day, the tests move the stored dates back, because sync and reward decisions
 * depend on those dates. Counts such as 4 categories and 6 contents are the rows the first start
 * loads.
 */
package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.activity.DetalleLista;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDRecompensa;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLCategoria;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenido;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenidoLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLNovedad;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModOpinion;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjLog;
import top.selvizo.angelesysantos.objeto.ObjOpinion;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * The start and what the main screen does.
 */
public class ActualizarTest extends Prueba {

    /**
     * Returns the contents' names in the list's own order, with a null name read as "".
     */
    private static ArrayList<String> mNombres(ArrayList<ObjContenido> lstContenidos) {
        ArrayList<String> lstNombres = new ArrayList<>();
        for (ObjContenido oContenido : lstContenidos) {
            lstNombres.add(oContenido.getsNombre());
        }
        return lstNombres;
    }

    /**
     * Counts the log entries whose description starts with "ObjRespuestaWS"; each one is taken as
     * one exchange with the server. The log sits in the session configuration, so the count adds
     * up over every mIniciar call within one test.
     */
    private static int mSincronizaciones() {
        int iSincronizaciones = 0;
        for (ObjLog oLog : ObjSesion.getInstance().getoConfiguracion().getLstLog()) {
            iSincronizaciones += oLog.getsDescripcion().startsWith("ObjRespuestaWS") ? 1 : 0;
        }
        return iSincronizaciones;
    }

    @Test
    public void laPrimeraAperturaCreaLaBaseYLlenaLasPaginas() {
        Actualizar actualizar = mIniciar();
        assertEquals(4, mLista(actualizar, FLCategoria.class).getAdapter().getItemCount());
        RecyclerView rvContenidos = mLista(actualizar, FLContenido.class);
        assertEquals(6, rvContenidos.getAdapter().getItemCount());
        // Ordered by feast, with the month's name.
        TextView lblFiesta = rvContenidos.getChildAt(0).findViewById(R.id.lblContenido);
        // The first row is the earliest feast, and its label shows the month name and the day.
        assertEquals("Junio 29", lblFiesta.getText().toString());
        assertEquals(3, mLista(actualizar, FLLista.class).getAdapter().getItemCount());
        assertEquals(2, mLista(actualizar, FLNovedad.class).getAdapter().getItemCount());
        // Content 3 shows the day zero-padded to two digits ("02").
        assertEquals("Octubre 02", ModContenido.getInstance().mConsultarPorIds("3").get(0).getsMes());
    }

    @Test
    public void laSincronizacionEsDiariaYDespuesSoloPideLosCambios() {
        mIniciar();
        // A second start on the same day must not sync again, so the count stays at 1.
        mIniciar();
        assertEquals(1, mSincronizaciones());
        // A later day: the update call keeps the local rows and takes the server's changes.
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        // Moving both dates back to a past day makes the next start count as a new day, with both
        // the update and the daily session due.
        oConfiguracion.setsFechaActualizado("20240101");
        oConfiguracion.setsFechaSesion("20240101");
        ObjLista oLocal = new ObjLista();
        oLocal.setiId(99);
        oLocal.setsNombre("Local");
        // The list with id 99 is saved locally before the sync, so that what the sync keeps or
        // replaces can be checked.
        ModLista.getInstance().mGuardar(oLocal);
        mIniciar();
        assertEquals(2, mSincronizaciones());
        // After a successful sync, the update date becomes today's date.
        assertEquals(oConfiguracion.mFecha(), oConfiguracion.getsFechaActualizado());
        assertEquals(3, ObjSesion.getInstance().getLstListas().size());
    }

    @Test
    public void elPrimerInicioDelDiaDaLaRecompensaYRespaldaElPerfil() {
        Actualizar actualizar = mIniciar();
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        // The first start counts one session and gives 15 coins, and the backup sends that coin
        // count to the server's profile "0".
        assertEquals(1, oConfiguracion.getoContador().getiSesion());
        assertEquals(15, oConfiguracion.getiUsuMonedas());
        assertNotNull(mDialogo(actualizar, actualizar.getString(R.string.recompensa)));
        assertEquals("15", oServidor.getPerfil("0").get("Monedas"));
        assertEquals(oConfiguracion.mFecha(), oConfiguracion.getsFechaRespaldo());
        // Opening again on the same day gives no second reward: the session count and the coins
        // stay the same.
        mIniciar();
        assertEquals(1, oConfiguracion.getoContador().getiSesion());
        assertEquals(15, oConfiguracion.getiUsuMonedas());
    }

    @Test
    public void elLogroDeSesionSeCuentaAlIniciarEnFrioOtroDia() throws Exception {
        mIniciar();
        // Only the session date moves back. The update date stays today, so this new day adds a
        // session without forcing a full sync.
        ObjSesion.getInstance().getoConfiguracion().setsFechaSesion("20240101");
        // The app starts anew with its data kept: nothing has loaded the pending achievements.
        mLimpiar();
        Actualizar actualizar = mIniciar();
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        // The second session day records achievement "7", and two FDRecompensa dialogs are
        // expected open together.
        assertEquals(2, oConfiguracion.getoContador().getiSesion());
        assertEquals("7", oConfiguracion.getsUsuLogros());
        assertEquals(2, actualizar.getSupportFragmentManager().getFragments().stream()
                .filter(fDialogo -> fDialogo instanceof FDRecompensa).count());
    }

    @Test
    public void elRespaldoSoloCuentaSiSeEnvioYLlegaEntero() {
        // The active network is saved first so that it can be restored after the start with no
        // network.
        ConnectivityManager cmConexion = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo niRed = cmConexion.getActiveNetworkInfo();
        // With no active network the backup cannot reach the server, so the backup date must not
        // become today.
        shadowOf(cmConexion).setActiveNetworkInfo(null);
        mIniciar();
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        assertNotEquals(oConfiguracion.mFecha(), oConfiguracion.getsFechaRespaldo());
        shadowOf(cmConexion).setActiveNetworkInfo(niRed);
        // Achievements and store purchases are strings with "#" between ids. The server must
        // receive them exactly as given; only then does the backup date count.
        oConfiguracion.setsUsuLogros("21#24");
        oConfiguracion.setsUsuTienda("3#5");
        mIniciar();
        assertEquals(oConfiguracion.mFecha(), oConfiguracion.getsFechaRespaldo());
        Map<String, String> mapPerfil = oServidor.getPerfil("0");
        assertEquals("21#24", mapPerfil.get("Logros"));
        assertEquals("3#5", mapPerfil.get("Tienda"));
        // The group goes up as "0", since this test never sets one.
        assertEquals("0", mapPerfil.get("Grupo"));
    }

    @Test
    public void unaCategoriaAbreSusContenidosComoLista() {
        Actualizar actualizar = mIniciar();
        // The row at index 1 is the "Arcángeles" category. Clicking it builds a list in the
        // session instead of reading a saved one.
        mLista(actualizar, FLCategoria.class).getChildAt(1).performClick();
        assertEquals(DetalleLista.class.getName(), mSiguiente(actualizar));
        ObjLista oLista = ObjSesion.getInstance().getoLista();
        // An owner of -1 marks a list built from a category. Its screen hides the floating button,
        // and its two contents open Detalle.
        assertEquals(-1, oLista.getiIdPro());
        assertEquals("Arcángeles", oLista.getsNombre());
        assertEquals(2, oLista.getLstOraciones().size());
        DetalleLista detalleLista = mAbrir(DetalleLista.class);
        assertEquals(View.GONE, detalleLista.findViewById(R.id.btnFlotante).getVisibility());
        RecyclerView rvContenidos = mLista(detalleLista, FLContenidoLista.class);
        assertEquals(2, rvContenidos.getAdapter().getItemCount());
        rvContenidos.getChildAt(0).performClick();
        assertEquals(Detalle.class.getName(), mSiguiente(detalleLista));
    }

    @Test
    public void elFiltroYElOrdenRecarganLosContenidos() {
        Actualizar actualizar = mIniciar();
        ObjOpinion oOpinion = new ObjOpinion();
        // Content 4 is marked as a favourite before the filter opens, so the favourite filter
        // below has exactly one match.
        oOpinion.setiId(4);
        oOpinion.setiIdOTi(1);
        oOpinion.setiFavorito(1);
        ModOpinion.getInstance().mGuardarOpinion(oOpinion);
        mMenu(actualizar, R.id.itmFiltro);
        ((Spinner) mDialogo(actualizar, actualizar.getString(R.string.filtro)).getDialog().findViewById(R.id.cbxOrdenar)).setSelection(0);
        // The checks follow mEsperar so that the reload caused by accepting has run.
        mBoton(actualizar, actualizar.getString(R.string.filtro), DialogInterface.BUTTON_POSITIVE);
        mEsperar();
        // Sort option 0 puts "Ángel de la Guarda" first.
        assertEquals("Ángel de la Guarda", ObjSesion.getInstance().getLstContenidos().get(0).getsNombre());
        mMenu(actualizar, R.id.itmFiltro);
        ((Spinner) mDialogo(actualizar, actualizar.getString(R.string.filtro)).getDialog().findViewById(R.id.cbxFiltro)).setSelection(1);
        mBoton(actualizar, actualizar.getString(R.string.filtro), DialogInterface.BUTTON_POSITIVE);
        mEsperar();
        assertEquals("FAVORITO", ObjSesion.getInstance().getoConfiguracion().getsFiltrar());
        assertEquals(1, mLista(actualizar, FLContenido.class).getAdapter().getItemCount());
    }

    @Test
    public void losAjustesCambianLetraYVista() {
        Actualizar actualizar = mIniciar();
        mMenu(actualizar, R.id.itmAjustes);
        ((Spinner) mDialogo(actualizar, actualizar.getString(R.string.ajustes)).getDialog().findViewById(R.id.cbxLetra)).setSelection(4);
        ((RadioButton) mDialogo(actualizar, actualizar.getString(R.string.ajustes)).getDialog().findViewById(R.id.rbVista1)).setChecked(true);
        mBoton(actualizar, actualizar.getString(R.string.ajustes), DialogInterface.BUTTON_POSITIVE);
        // Text-size option 4 is stored as 18.
        assertEquals(18, ObjSesion.getInstance().getoConfiguracion().getiLetra());
        RecyclerView rvContenidos = mLista(actualizar, FLContenido.class);
        // View option 1 turns the contents page into a three-column grid.
        assertEquals(3, ((GridLayoutManager) rvContenidos.getLayoutManager()).getSpanCount());
        // In a cell the picture goes above the name.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) rvContenidos.getChildAt(0)).getOrientation());
    }

    @Test
    public void laBusquedaFiltraGuardaElHistorialYCuenta() {
        Actualizar actualizar = mIniciar();
        String sBuscar = actualizar.getString(R.string.buscar);
        mMenu(actualizar, R.id.itmBuscar);
        ((AutoCompleteTextView) mDialogo(actualizar, sBuscar).getDialog().findViewById(R.id.txtBuscar)).setText("arcangel");
        mBoton(actualizar, sBuscar, DialogInterface.BUTTON_POSITIVE);
        mEsperar();
        ObjSesion oSesion = ObjSesion.getInstance();
        assertEquals(2, mLista(actualizar, FLContenido.class).getAdapter().getItemCount());
        assertEquals(2, mLista(actualizar, FLLista.class).getAdapter().getItemCount());
        // The term goes into the search history, and the search counter goes up by one.
        assertEquals("[arcangel]", oSesion.getoConfiguracion().mLstBusquedas().toString());
        assertEquals(1, oSesion.getoContador().getiBuscados());
        // An empty search shows everything again and is not counted.
        mMenu(actualizar, R.id.itmBuscar);
        // This time no text is typed, so accepting runs an empty search. It restores all 6
        // contents and leaves the counter at 1.
        mBoton(actualizar, sBuscar, DialogInterface.BUTTON_POSITIVE);
        mEsperar();
        assertEquals(6, mLista(actualizar, FLContenido.class).getAdapter().getItemCount());
        assertEquals(1, oSesion.getoContador().getiBuscados());
    }

    @Test
    public void elSantoDelDiaAbreSuDetalle() {
        Actualizar actualizar = mIniciar();
        ObjContenido oHoy = new ObjContenido();
        oHoy.setiId(50);
        oHoy.setsNombre("Abad de hoy");
        // The feast is set to today's month and day, so this new content becomes the saint of the
        // day shown in the dialog.
        oHoy.setsFiesta(ObjSesion.getInstance().getoConfiguracion().mFechaMes());
        oHoy.setoCategoria(new ObjCategoria(3, "Santos"));
        ModContenido.getInstance().mGuardar(oHoy);
        mMenu(actualizar, R.id.itmSantoDia);
        String sSantoDia = actualizar.getString(R.string.santo_dia);
        TextView lblNombre = mDialogo(actualizar, sSantoDia).getDialog().findViewById(R.id.lblNombre);
        assertEquals("Abad de hoy", lblNombre.getText().toString());
        mBoton(actualizar, sSantoDia, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Detalle.class.getName(), mSiguiente(actualizar));
        // Accepting opens Detalle with that content, id 50, as the session's current content.
        assertEquals(50, ObjSesion.getInstance().getoContenido().getiId());
    }

    @Test
    public void acercaDeYSalirPreguntando() {
        Actualizar actualizar = mIniciar();
        mMenu(actualizar, R.id.itmAcerca);
        assertNotNull(mDialogo(actualizar, actualizar.getString(R.string.acerca)));
        // The back key asks before leaving; accepting the exit dialog finishes the activity.
        actualizar.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        mBoton(actualizar, actualizar.getString(R.string.salir), DialogInterface.BUTTON_POSITIVE);
        assertTrue(actualizar.isFinishing());
    }

    @Test
    public void unaNovedadMuestraSuImagenYDescargarAbreSuEnlace() {
        Actualizar actualizar = mIniciar();
        RecyclerView rvNovedades = mLista(actualizar, FLNovedad.class);
        // The first news item loads a picture, and its download label starts an intent that opens
        // the app's store page.
        assertNotNull(((android.widget.ImageView) rvNovedades.getChildAt(0).findViewById(R.id.imaObjeto)).getDrawable());
        rvNovedades.getChildAt(0).findViewById(R.id.lblDescargar).performClick();
        Intent intent = shadowOf(actualizar).getNextStartedActivity();
        assertEquals("market://details?id=top.selvizo.novena", intent.getDataString());
    }

    @Test
    public void losDialogosLlevanElAnuncioYCadaSeptimaAperturaElIntersticial() {
        Actualizar actualizar = mIniciar();
        mMenu(actualizar, R.id.itmBuscar);
        // Each dialog carries a banner ad in its flPublicidad frame, as its first child.
        FrameLayout flPublicidad = mDialogo(actualizar, actualizar.getString(R.string.buscar)).getDialog().findViewById(R.id.flPublicidad);
        assertTrue(flPublicidad.getChildAt(0) instanceof AdView);
        RecyclerView rvContenidos = mLista(actualizar, FLContenido.class);
        // Each click on a content opens it and adds one to iPublicidad. After 6 opens it is 6, and
        // the seventh open sets it back to 0.
        for (int i = 0; i < 6; i++) {
            rvContenidos.getChildAt(0).performClick();
        }
        assertEquals(6, ObjSesion.getInstance().getoConfiguracion().getiPublicidad());
        rvContenidos.getChildAt(0).performClick();
        assertEquals(0, ObjSesion.getInstance().getoConfiguracion().getiPublicidad());
    }
}
