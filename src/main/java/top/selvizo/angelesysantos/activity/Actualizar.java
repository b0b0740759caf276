/*
 * Runs the app's main screen: four pages of categories, contents, lists and news, plus menu
 * dialogs for search, filter, settings and exit. onCreate records the daily session, then queues
 * on AsyncTask the sync, the daily backup when it is due, and a load. HiloBuscar fills the session
 * through mBuscar and then redraws the pages through mAjustes. Confirmed dialogs come back to
 * onDialogPositiveClick, which tells them apart by the instance kept in each dialog field. The
 * bSesionDiaria flag carries the daily session from onCreate to the first mBuscar.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDAjustes;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDBuscar;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDFiltro;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDMensaje;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDSantoDia;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLCategoria;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenido;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLNovedad;
import top.selvizo.angelesysantos.modelo.ModCategoria;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModLogro;
import top.selvizo.angelesysantos.modelo.ModNovedad;
import top.selvizo.angelesysantos.modelo.ModPerfil;
import top.selvizo.angelesysantos.modelo.hilo.HiloActualizar;
import top.selvizo.angelesysantos.modelo.hilo.HiloBuscar;
import top.selvizo.angelesysantos.modelo.hilo.HiloGuardar;
import top.selvizo.angelesysantos.objeto.ObjConstante;

/**
 * Main screen. On the first start of a day it counts the session and gives the daily reward,
 * syncs with the web service (HiloActualizar), backs the profile up (HiloGuardar) and then loads
 * the pages: categories, contents, lists and news (HiloBuscar).
 */
public class Actualizar extends App {
    private FLCategoria fCategoria;
    private FLContenido fContenido;
    private FLLista fLista;
    private FLNovedad fNovedad;
    private FDBuscar dBuscar;
    private FDFiltro dFiltro;
    private FDAjustes dAjustes;
    private FDConfirmar dSalir;
    /**
     * Set by mSesionDiaria and cleared by the first mBuscar, so later loads from searches or
     * filters do not check the session achievement again.
     */
    private boolean bSesionDiaria;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_paginas);
        // Must come before addComponentes, which reads oLenguaje for the titles, and before
        // mSesionDiaria, which uses oConfiguracion and oContador.
        mDatosIniciales();
        addComponentes();
        // Runs before the tasks are queued, so bSesionDiaria is already set when mBuscar runs.
        mSesionDiaria();
        // AsyncTask runs one task at a time, so the pages load after the sync.
        new HiloActualizar().execute();
        // The backup is queued only when the stored backup date differs from today; on a later
        // start the same day this step is skipped.
        if (!oConfiguracion.mFecha().equals(oConfiguracion.getsFechaRespaldo())) {
            new HiloGuardar().execute();
        }
        new HiloBuscar().execute();
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        mTitulo(getString(R.string.app_name));
        fCategoria = new FLCategoria();
        fContenido = new FLContenido();
        fLista = new FLLista();
        fNovedad = new FLNovedad();
        // Pages appear in the order they are added, and their titles come from the current
        // language.
        adapter.addFragment(fCategoria, oLenguaje.getsCategoria());
        adapter.addFragment(fContenido, oLenguaje.getsContenido());
        adapter.addFragment(fLista, oLenguaje.getsLista());
        adapter.addFragment(fNovedad, oLenguaje.getsNovedades());
        // With four pages, a limit of 3 keeps every page fragment alive from any position, so
        // mAjustes can refresh all of them.
        vpPagina.setOffscreenPageLimit(3);
        vpPagina.setAdapter(adapter);
    }

    /**
     * Only the first start of each day raises the session counter and gives the reward. Its
     * achievement is checked in mBuscar, once the pending achievements are loaded.
     */
    private void mSesionDiaria() {
        String sHoy = oConfiguracion.mFecha();
        // A second start on the same day gives no second reward. For example, if the stored
        // session date is yesterday it differs from today, so the counter goes up by one and the
        // coins by RECOMPENSA_SESION.
        if (!sHoy.equals(oConfiguracion.getsFechaSesion())) {
            oConfiguracion.setsFechaSesion(sHoy);
            oContador.setiSesion(oContador.getiSesion() + 1);
            bSesionDiaria = true;
            oConfiguracion.setiUsuMonedas(oConfiguracion.getiUsuMonedas() + ObjConstante.RECOMPENSA_SESION);
            mRecompensa(oLenguaje.getsRecompensaDiaria(), ObjConstante.RECOMPENSA_SESION);
        }
    }

    /**
     * Backs the profile up on the server, once a day.
     */
    @Override
    public void mGuardar() {
        ModPerfil.getInstance().mPerfilGuardar();
    }

    @Override
    public void mBuscar() {
        // Contents and lists are queried with the current search term, so an empty term loads
        // everything.
        ModContenido.getInstance().mConsultar(oSesion.getsBuscar());
        ModLista.getInstance().mConsultar(oSesion.getsBuscar());
        oSesion.setLstCategoria(ModCategoria.getInstance().mConsultarCategorias());
        oSesion.setLstNovedades(ModNovedad.getInstance().mConsultarNovedades());
        ModLogro.getInstance().mConsultarLogros();
        if (bSesionDiaria) {
            bSesionDiaria = false;
            // mBuscar runs off the UI thread and mValidarLogro may show a reward dialog, so the
            // check is posted to the UI thread.
            runOnUiThread(() -> mValidarLogro(ObjConstante.LOGRO_SESION, oContador.getiSesion()));
        }
    }

    @Override
    public void mAjustes() {
        // Called after each load and from onResume; each page rebuilds from the session data that
        // mBuscar filled.
        fCategoria.mActualizar();
        fContenido.mActualizar();
        fLista.mActualizar();
        fNovedad.mActualizar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        getMenuInflater().inflate(R.menu.m_actualizar, iMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        switch (iMenuItem.getItemId()) {
            case R.id.itmBuscar:
                dBuscar = new FDBuscar();
                dBuscar.show(getSupportFragmentManager(), oLenguaje.getsBuscar());
                break;
            case R.id.itmFiltro:
                dFiltro = new FDFiltro();
                dFiltro.show(getSupportFragmentManager(), oLenguaje.getsFiltro());
                break;
            case R.id.itmAjustes:
                dAjustes = new FDAjustes();
                dAjustes.show(getSupportFragmentManager(), oLenguaje.getsAjustes());
                break;
            case R.id.itmSantoDia:
                new FDSantoDia().show(getSupportFragmentManager(), oLenguaje.getsSantoDia());
                break;
            case R.id.itmTienda:
                nAplicacion.mIrActivity(Tienda.class);
                break;
            case R.id.itmPerfil:
                nAplicacion.mIrActivity(Perfil.class);
                break;
            case R.id.itmAcerca:
                FDMensaje dAcerca = new FDMensaje();
                dAcerca.setsTitulo(oLenguaje.getsAcerca());
                dAcerca.setsMensaje(oLenguaje.getsTextoAcerca());
                dAcerca.show(getSupportFragmentManager(), oLenguaje.getsAcerca());
                break;
            // Any item not listed above, such as the toolbar's Up button, opens the exit
            // confirmation.
            default:
                mSalir();
                break;
        }
        return true;
    }

    private void mSalir() {
        dSalir = new FDConfirmar();
        dSalir.setsTitulo(oLenguaje.getsSalir());
        dSalir.setsMensaje(oLenguaje.getsPreguntaSalir());
        dSalir.show(getSupportFragmentManager(), oLenguaje.getsSalir());
    }

    @Override
    public boolean onKeyDown(int iCodigo, KeyEvent iEvento) {
        // Back never closes the screen directly; finish happens only after dSalir is confirmed.
        if (iCodigo == KeyEvent.KEYCODE_BACK) {
            mSalir();
            return true;
        }
        return super.onKeyDown(iCodigo, iEvento);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        // Each field holds the last dialog of its kind, so a reference check picks the action.
        // FDSantoDia and FDMensaje are not kept, so their positive clicks do nothing here.
        if (iDialogo == dBuscar) {
            mBuscarTermino(dBuscar.getBuscar().trim());
        } else if (iDialogo == dFiltro) {
            oConfiguracion.setsOrdenar(dFiltro.getsOrdenar());
            oConfiguracion.setsFiltrar(dFiltro.getsFiltro());
            // The new order and filter are saved before reloading, so mBuscar and the pages read
            // them.
            new HiloBuscar().execute();
        } else if (iDialogo == dAjustes) {
            oConfiguracion.setiLetra(dAjustes.getiLetra());
            oConfiguracion.setiModoVista(dAjustes.getiModoVista());
            // Each page builds its rows again with the new size and view mode.
            for (Fragment fPagina : new Fragment[]{fCategoria, fContenido, fLista, fNovedad}) {
                // commitNow runs each detach and attach at once, so each page's view is destroyed
                // and built again before the next page is handled.
                getSupportFragmentManager().beginTransaction().detach(fPagina).commitNow();
                getSupportFragmentManager().beginTransaction().attach(fPagina).commitNow();
            }
        } else if (iDialogo == dSalir) {
            finish();
        }
    }

    /**
     * A term goes first in the history and counts as a search; an empty one shows everything.
     */
    private void mBuscarTermino(String sBuscar) {
        if (!sBuscar.isEmpty()) {
            ArrayList<String> lstBusquedas = oConfiguracion.mLstBusquedas();
            // Removing before inserting keeps one copy of each term; for example, history a|b|c
            // with the term b becomes b|a|c.
            lstBusquedas.remove(sBuscar);
            lstBusquedas.add(0, sBuscar);
            oConfiguracion.setsBusquedas(String.join("|", lstBusquedas));
            oContador.setiBuscados(oContador.getiBuscados() + 1);
            mValidarLogro(ObjConstante.LOGRO_BUSCAR, oContador.getiBuscados());
        }
        // Stored even when empty, so an empty search clears the previous term before the reload.
        oSesion.setsBuscar(sBuscar);
        new HiloBuscar().execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen changed the contents or the lists.
        if (oSesion.isbActualizar()) {
            // Cleared first so the refresh happens once per change; EdicionLista sets the flag
            // after saving a list.
            oSesion.setbActualizar(false);
            mAjustes();
        }
    }
}
