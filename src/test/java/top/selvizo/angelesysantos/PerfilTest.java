package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.activity.Perfil;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLog;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLogro;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLPerfilContador;
import top.selvizo.angelesysantos.modelo.dato.DatUsuario;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.ObjUsuario;

/**
 * Achievements, the profile screen with its log, and the sign-in calls.
 */
public class PerfilTest extends Prueba {

    /**
     * getChildAt counts only the rows that are laid out, so iFila has to be a row that is on
     * screen.
     */
    private static String mTexto(RecyclerView rvLista, int iFila, int iId) {
        return ((TextView) rvLista.getChildAt(iFila).findViewById(iId)).getText().toString();
    }

    @Test
    public void unLogroAlcanzadoSeGuardaSumaPuntosYPasaAlSiguienteNivel() {
        Actualizar actualizar = mIniciar();
        ObjSesion oSesion = ObjSesion.getInstance();
        ObjConfiguracion oConfiguracion = oSesion.getoConfiguracion();
        // Below the goal, or a type with no pending achievement: nothing happens.
        actualizar.mValidarLogro(2, 2);
        actualizar.mValidarLogro(3, 100);
        assertEquals("", oConfiguracion.getsUsuLogros());
        // At count 3 the type 2 goal is met: achievement id 3 is stored and the reward dialog
        // shows 10. The points reach 510, so they were 500 before.
        actualizar.mValidarLogro(2, 3);
        assertEquals("3", oConfiguracion.getsUsuLogros());
        assertEquals(510, oConfiguracion.getiUsuPuntos());
        TextView lblNumero = mDialogo(actualizar, actualizar.getString(R.string.recompensa)).getDialog().findViewById(R.id.lblNumero);
        assertEquals("10", lblNumero.getText().toString());
        // Meeting type 1 moves the session to its next achievement, "Gran buscador". Type 2 then
        // has nothing pending, so getoLogro(2) is null.
        actualizar.mValidarLogro(1, 1);
        assertEquals("Gran buscador", oSesion.getoLogro(1).getsNombre());
        assertEquals(null, oSesion.getoLogro(2));
    }

    @Test
    public void elPerfilMuestraContadoresLogrosYElRegistro() {
        mMenu(mIniciar(), R.id.itmPerfil);
        Perfil perfil = mAbrir(Perfil.class);
        RecyclerView rvContadores = mLista(perfil, FLPerfilContador.class);
        // The counter page has 11 rows. Row 2 shows 15 coins, and row 3 hides its number.
        assertEquals(11, rvContadores.getAdapter().getItemCount());
        assertEquals("Monedas", mTexto(rvContadores, 2, R.id.lblNombre));
        assertEquals("15", mTexto(rvContadores, 2, R.id.lblNumero));
        assertEquals(View.GONE, rvContadores.getChildAt(3).findViewById(R.id.lblNumero).getVisibility());
        RecyclerView rvLogros = mLista(perfil, FLLogro.class);
        // The page holds 7 achievements, and the first shows progress 0 of 1.
        assertEquals(7, rvLogros.getAdapter().getItemCount());
        assertEquals("0/1", mTexto(rvLogros, 0, R.id.lblProgreso));
        RecyclerView rvLog = mLista(perfil, FLLog.class);
        assertTrue(rvLog.getAdapter().getItemCount() > 0);
        rvLog.getChildAt(0).performClick();
        // The log dialog's neutral button shares the log. The chooser's inner intent carries text
        // that begins with the value of mFecha.
        mBoton(perfil, perfil.getString(R.string.log), DialogInterface.BUTTON_NEUTRAL);
        Intent intent = shadowOf(perfil).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith(ObjSesion.getInstance().getoConfiguracion().mFecha()));
        mMenu(perfil, R.id.itmEliminar);
        // Deleting from the menu and confirming empties the log page's adapter.
        mBoton(perfil, perfil.getString(R.string.borrar), DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, rvLog.getAdapter().getItemCount());
    }

    @Test
    public void lasLlamadasDeIngresoDevuelvenElUsuarioDelServicio() {
        mIniciar();
        DatUsuario datUsuario = new DatUsuario();
        ObjRespuestaWS oNuevo = datUsuario.mNuevoUsuario("cuenta1");
        assertEquals("cuenta1", oNuevo.getLstUsuarios().get(0).getsDispositivo());
        ObjUsuario oUsuario = new ObjUsuario();
        oUsuario.setiId(7);
        oUsuario.setsNombre("Ana");
        oUsuario.setsCorreo("ana@correo.example");
        // Its Base64 holds a '+', which a query reads as a space unless escaped.
        oUsuario.setsClave("clave>1");
        assertEquals("Ana", datUsuario.mLogin(oUsuario).getLstUsuarios().get(0).getsNombre());
        ObjUsuario oRegistrado = datUsuario.mRegistro(oUsuario).getLstUsuarios().get(0);
        assertEquals("clave>1", oRegistrado.getsClave());
        assertEquals("ana@correo.example", oRegistrado.getsCorreo());
    }
}
