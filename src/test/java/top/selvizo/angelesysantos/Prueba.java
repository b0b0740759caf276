package top.selvizo.angelesysantos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

import servidor.ServidorWS;
import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.activity.App;

/**
 * Base of the tests: one web-service stand-in for the whole run, the app's singletons cleared
 * before each test (every test starts as a new install) and the AsyncTasks run on demand.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba {
    private static final String[] SINGLETONS = {"objeto.ObjSesion", "objeto.ObjConfiguracion", "objeto.ObjContador",
            "objeto.ObjLenguaje", "objeto.ObjAnuncio", "modelo.dato.ConeccionSQLite", "modelo.ModAplicacion",
            "modelo.ModCategoria", "modelo.ModContenido", "modelo.ModFondo", "modelo.ModFondoImagen", "modelo.ModLista",
            "modelo.ModLogro", "modelo.ModNovedad", "modelo.ModOpinion", "modelo.ModPerfil", "modelo.ModTienda"};
    static ServidorWS oServidor;
    private PausedExecutorService oEjecutor;

    @BeforeClass
    public static void mServidor() throws Exception {
        if (oServidor == null) {
            oServidor = new ServidorWS();
            System.setProperty("angelesysantos.servidor", oServidor.getsUrl());
        }
    }

    @Before
    public void mLimpiar() throws Exception {
        for (String sClase : SINGLETONS) {
            Field fInstancia = Class.forName("top.selvizo.angelesysantos." + sClase).getDeclaredField("instance");
            fInstancia.setAccessible(true);
            if (fInstancia.get(null) instanceof SQLiteOpenHelper) {
                ((SQLiteOpenHelper) fInstancia.get(null)).close();
            }
            fInstancia.set(null, null);
        }
        oEjecutor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(oEjecutor);
    }

    /**
     * Runs every pending AsyncTask and what the UI thread has to do after them.
     */
    void mEsperar() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (oEjecutor.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the app and waits for its sync and its pages.
     */
    Actualizar mIniciar() {
        Actualizar actualizar = Robolectric.buildActivity(Actualizar.class).setup().get();
        mEsperar();
        return actualizar;
    }

    /**
     * Starts an activity of the app, as startActivity would, and waits for its tasks.
     */
    <T extends App> T mAbrir(Class<T> cActivity) {
        T activity = Robolectric.buildActivity(cActivity).setup().get();
        mEsperar();
        return activity;
    }

    static RecyclerView mLista(FragmentActivity activity, Class<? extends Fragment> cPagina) {
        for (Fragment fPagina : activity.getSupportFragmentManager().getFragments()) {
            if (cPagina.isInstance(fPagina)) {
                return (RecyclerView) fPagina.getView();
            }
        }
        throw new AssertionError(cPagina.getSimpleName());
    }

    /**
     * Presses a button of the dialog shown with that tag (DialogInterface.BUTTON_POSITIVE...).
     */
    static void mBoton(FragmentActivity activity, String sTag, int iBoton) {
        ((AlertDialog) mDialogo(activity, sTag).getDialog()).getButton(iBoton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void mMenu(App activity, int iIdItem) {
        activity.onOptionsItemSelected(new RoboMenuItem(iIdItem));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The class name of the next screen the activity started.
     */
    static String mSiguiente(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static DialogFragment mDialogo(FragmentActivity activity, String sTag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(sTag);
    }
}
