/*
 * Shows three pages of the user's profile (counters, achievements and log) and lets the log be
 * emptied after a confirmation. Only the log page is kept in a field, since it is the only page
 * redrawn here.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLog;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLogro;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLPerfilContador;

/**
 * Profile: the user's counters, the pending achievements and the log, which can be emptied.
 */
public class Perfil extends App {
    private FLLog fLog;
    private FDConfirmar dBorrar;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_paginas);
        mDatosIniciales();
        addComponentes();
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        mTitulo(oLenguaje.getsPerfil());
        fLog = new FLLog();
        adapter.addFragment(new FLPerfilContador(), oLenguaje.getsContadores());
        adapter.addFragment(new FLLogro(), oLenguaje.getsLogros());
        adapter.addFragment(fLog, oLenguaje.getsLog());
        // With three pages, a limit of 2 keeps all of them alive from any position.
        vpPagina.setOffscreenPageLimit(2);
        vpPagina.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        getMenuInflater().inflate(R.menu.m_perfil, iMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        if (iMenuItem.getItemId() == R.id.itmEliminar) {
            dBorrar = new FDConfirmar();
            dBorrar.setsTitulo(oLenguaje.getsLog());
            dBorrar.setsMensaje(oLenguaje.getsPreguntaBorrarLog());
            dBorrar.show(getSupportFragmentManager(), oLenguaje.getsBorrar());
        }
        return true;
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        // Only the delete confirmation is handled; any other dialog is ignored.
        if (iDialogo == dBorrar) {
            // The log is replaced by an empty string, and the page is redrawn at once to show it.
            oConfiguracion.setsLog("");
            fLog.mActualizar();
        }
    }
}
