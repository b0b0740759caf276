/*
 * Drives the list screens through Robolectric on top of Prueba. Each test starts the app with
 * mIniciar, clicks rows, menus and dialog buttons, and then reads the stored lists back from the
 * ModLista singleton. Lists saved with owner id 1 stand for the user's own lists, while owner 0
 * holds the lists already present after start-up, which the tests call the server's. Prueba clears
 * the singletons before each test, so every test begins with no user list. After any step that
 * leaves work pending, mEsperar has to run before the store is checked.
 */
package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.activity.DetalleLista;
import top.selvizo.angelesysantos.activity.EdicionLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenidoLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLEdicion;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.CALista;
import top.selvizo.angelesysantos.activity.fragmento.lista.adapter.holder.HLista;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModOpinion;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjOpinion;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * The lists: browse, create and edit, and a list's screen.
 */
public class ListaTest extends Prueba {

    /**
     * Queries owner 1 again on every call and takes its first entry, so callers need at least one
     * user list to be stored already.
     */
    private static ObjLista mMiLista() {
        return ModLista.getInstance().mConsultarPorPropietario(1).get(0);
    }

    @Test
    public void laFilaCrearAbreUnaListaNuevaQueSeLlenaYSeGuarda() {
        Actualizar actualizar = mIniciar();
        // Row 0 of the lists page is the create entry, so clicking it has to start EdicionLista
        // rather than open a list.
        mLista(actualizar, FLLista.class).getChildAt(0).performClick();
        assertEquals(EdicionLista.class.getName(), mSiguiente(actualizar));
        EdicionLista edicion = mAbrir(EdicionLista.class);
        // A new list starts in the session with an empty name, which the save dialog later has to
        // fill.
        assertEquals("", ObjSesion.getInstance().getoLista().getsNombre());
        String sAgregar = edicion.getString(R.string.agregar);
        edicion.findViewById(R.id.btnFlotante).performClick();
        // The add dialog's items are picked by position: clicking 0, 1 and 2 selects three
        // contents before the positive button adds them.
        ListView lvContenidos = ((AlertDialog) mDialogo(edicion, sAgregar).getDialog()).getListView();
        for (int i = 0; i < 3; i++) {
            lvContenidos.performItemClick(null, i, i);
        }
        mBoton(edicion, sAgregar, DialogInterface.BUTTON_POSITIVE);
        RecyclerView rvContenidos = mLista(edicion, FLEdicion.class);
        assertEquals(3, rvContenidos.getAdapter().getItemCount());
        // Clicking a row of the edit page removes that content, so the three contents become two.
        rvContenidos.getChildAt(0).performClick();
        assertEquals(2, rvContenidos.getAdapter().getItemCount());
        // Without a name nothing is saved.
        String sGuardar = edicion.getString(R.string.guardar);
        mMenu(edicion, R.id.itmGuardar);
        mBoton(edicion, sGuardar, DialogInterface.BUTTON_POSITIVE);
        // An empty name is rejected with the required-field toast, and owner 1 still has no lists.
        assertEquals(edicion.getString(R.string.campo_obligatorio), ShadowToast.getTextOfLatestToast());
        assertTrue(ModLista.getInstance().mConsultarPorPropietario(1).isEmpty());
        // Saving twice under the same name checks that the second save adds no second list: owner
        // 1 ends with exactly one.
        for (int i = 0; i < 2; i++) {
            mMenu(edicion, R.id.itmGuardar);
            ((AutoCompleteTextView) mDialogo(edicion, sGuardar).getDialog().findViewById(R.id.txtGuardarNombre)).setText("Mi lista");
            mBoton(edicion, sGuardar, DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(1, ModLista.getInstance().mConsultarPorPropietario(1).size());
        assertEquals("Mi lista", mMiLista().getsNombre());
        // Contents are stored as ids joined by '#', here the two that remain after row 0 was
        // removed.
        assertEquals("1#2", mMiLista().getsContenido());
        // Only one creation is counted, even though two saves went through.
        assertEquals(1, ObjSesion.getInstance().getoContador().getiCrearListas());
        // The save also settles an achievement, so sUsuLogros goes from empty to "5".
        assertEquals("5", ObjSesion.getInstance().getoConfiguracion().getsUsuLogros());
    }

    @Test
    public void laVistaPreviaYElDetalleDeUnaListaDelUsuario() {
        Actualizar actualizar = mIniciar();
        ObjLista oLista = new ObjLista();
        oLista.setiIdPro(1);
        oLista.setsNombre("A mi lista");
        oLista.setsContenido("5#3#6");
        // The list is saved straight to the store, so the query, mAjustes and the wait reload the
        // page before it is read.
        ModLista.getInstance().mGuardar(oLista);
        ModLista.getInstance().mConsultar("");
        actualizar.mAjustes();
        mEsperar();
        // A row that showed the "create" entry, reused for a list, shows its count again.
        RecyclerView rvListas = mLista(actualizar, FLLista.class);
        CALista caListas = (CALista) rvListas.getAdapter();
        // One holder is bound first to position 0, the create row, then to position 1, a list, so
        // binding must undo the hiding of lblContenido done for the create row.
        HLista hFila = caListas.onCreateViewHolder(rvListas, 0);
        caListas.onBindViewHolder(hFila, 0);
        caListas.onBindViewHolder(hFila, 1);
        assertEquals(View.VISIBLE, hFila.itemView.findViewById(R.id.lblContenido).getVisibility());
        View vFila = rvListas.getChildAt(1);
        // Tapping the image opens the preview: one name per line, each ending in a newline, for
        // the three stored contents.
        vFila.findViewById(R.id.imaObjeto).performClick();
        assertEquals("Ángel de la Guarda\nSan Pedro\nSan Esteban\n",
                ((TextView) vFila.findViewById(R.id.lblPrevioContenido)).getText().toString());
        // The click only records the intent, so mAbrir builds the detail screen that it asked for.
        vFila.performClick();
        DetalleLista detalleLista = mAbrir(DetalleLista.class);
        assertEquals(3, mLista(detalleLista, FLContenidoLista.class).getAdapter().getItemCount());
        // Opening the detail once counts one view.
        assertEquals(1, mMiLista().getoOpinion().getiVisto());
        // The floating button marks the list as a favorite.
        detalleLista.findViewById(R.id.btnFlotante).performClick();
        assertTrue(mMiLista().isFavorito());
        String sOpinion = detalleLista.getString(R.string.opinion);
        mMenu(detalleLista, R.id.itmOpinar);
        ((RatingBar) mDialogo(detalleLista, sOpinion).getDialog().findViewById(R.id.barEstrella)).setProgress(3);
        mBoton(detalleLista, sOpinion, DialogInterface.BUTTON_POSITIVE);
        // The progress of 3 set on the rating bar is saved as 3 stars, and the favorite mark must
        // survive the rating.
        assertEquals(3, mMiLista().getoOpinion().getiEstrellas());
        assertTrue(mMiLista().isFavorito());
        mMenu(detalleLista, R.id.itmEditar);
        // Editing first asks for confirmation in the dialog tagged "dConfirmar", and accepting it
        // starts EdicionLista.
        mBoton(detalleLista, "dConfirmar", DialogInterface.BUTTON_POSITIVE);
        assertEquals(EdicionLista.class.getName(), mSiguiente(detalleLista));
        // One opening, one view, for the server's lists too.
        ObjSesion.getInstance().setoLista(ModLista.getInstance().mConsultarPorPropietario(0).get(0));
        mAbrir(DetalleLista.class);
        assertEquals(1, ModLista.getInstance().mConsultarPorPropietario(0).get(0).getoOpinion().getiVisto());
    }

    @Test
    public void unaListaDelUsuarioSeEliminaYUnaDelServidorNo() {
        mIniciar();
        ObjLista oLista = new ObjLista();
        oLista.setiIdPro(1);
        oLista.setsNombre("Para borrar");
        ModLista.getInstance().mGuardar(oLista);
        // The detail screen reads its list from the session, so the list is set before mAbrir.
        ObjSesion.getInstance().setoLista(mMiLista());
        DetalleLista detalleLista = mAbrir(DetalleLista.class);
        mMenu(detalleLista, R.id.itmEliminar);
        mBoton(detalleLista, detalleLista.getString(R.string.borrar), DialogInterface.BUTTON_POSITIVE);
        // Runs any task and UI work the deletion left pending, before the store and the finishing
        // state are checked.
        mEsperar();
        assertTrue(ModLista.getInstance().mConsultarPorPropietario(1).isEmpty());
        assertTrue(detalleLista.isFinishing());
        ObjSesion.getInstance().setoLista(ModLista.getInstance().mConsultarPorPropietario(0).get(0));
        DetalleLista detalleServidor = mAbrir(DetalleLista.class);
        assertEquals(View.GONE, detalleServidor.findViewById(R.id.lblEditar).getVisibility());
        assertEquals(View.GONE, detalleServidor.findViewById(R.id.llTuto2).getVisibility());
    }

    @Test
    public void elFiltroDeEstrellasGuardaLasListasValoradas() {
        ObjOpinion oOpinion = new ObjOpinion();
        oOpinion.setiId(2);
        oOpinion.setiIdOTi(2);
        oOpinion.setiEstrellas(3);
        // The first start sets up the store that the opinion is saved into. The second builds the
        // page again with the filter set, and the per-test reset does not run in between.
        mIniciar();
        ModOpinion.getInstance().mGuardarOpinion(oOpinion);
        ObjSesion.getInstance().getoConfiguracion().setsFiltrar("ESTRELLA");
        Actualizar actualizar = mIniciar();
        RecyclerView rvListas = mLista(actualizar, FLLista.class);
        // Row 0 is the create entry, and row 1 is the only rated list.
        assertEquals(2, rvListas.getAdapter().getItemCount());
        assertEquals("Santos de octubre", ((TextView) rvListas.getChildAt(1).findViewById(R.id.lblNombre)).getText().toString());
    }
}
