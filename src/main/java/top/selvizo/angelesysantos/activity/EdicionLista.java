/*
 * Edits one list of contents and saves it as the user's list. onCreate gives the floating button
 * the create icon, which makes it show, and wires its click to the add dialog. Picked rows are
 * appended from the session contents. Saving joins the content ids, stores the list through
 * ModLista, reloads the lists and marks the session, so the main screen refreshes its pages on
 * return.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDAgregarContenido;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDGuardarLista;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLEdicion;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.enumerado.ETipoObjeto;

/**
 * Edits the list held in the session: the floating button adds contents, a tap on a row takes
 * one out, and Guardar saves it as a list of the user.
 */
public class EdicionLista extends App {
    private static final String TAG = "EdicionLista";
    private ObjLista oObjeto;
    private FLEdicion fEdicion;
    private FDAgregarContenido dAgregar;
    private FDGuardarLista dGuardar;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_paginas);
        setiResImagenBoton(R.drawable.crear);
        mDatosIniciales();
        addComponentes();
        addEventos();
    }

    @Override
    void mDatosIniciales() {
        super.mDatosIniciales();
        oObjeto = oSesion.getoLista();
        // The "create list" row only carries its labels: a new list starts blank.
        if (oObjeto.geteTipoObjeto() == ETipoObjeto.CREAR) {
            oObjeto = new ObjLista();
            // Stored back, so the session holds the list being edited instead of the create row.
            oSesion.setoLista(oObjeto);
        }
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        // An empty name, as a new list has, shows the create-list label instead.
        mTitulo(oObjeto.getsNombre().isEmpty() ? oLenguaje.getsCrearLista() : oObjeto.getsNombre());
        fEdicion = new FLEdicion();
        adapter.addFragment(fEdicion, oLenguaje.getsContenido());
        vpPagina.setAdapter(adapter);
    }

    @Override
    public void onClick(View iVista) {
        // The floating button is the only view given this listener, so every click opens the add
        // dialog.
        dAgregar = new FDAgregarContenido();
        dAgregar.show(getSupportFragmentManager(), oLenguaje.getsAgregar());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        getMenuInflater().inflate(R.menu.m_edicion_lista, iMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        if (iMenuItem.getItemId() == R.id.itmGuardar) {
            dGuardar = new FDGuardarLista();
            dGuardar.setNombre(oObjeto.getsNombre());
            dGuardar.setDescripcion(oObjeto.getsDescripcion());
            dGuardar.show(getSupportFragmentManager(), oLenguaje.getsGuardar());
        }
        return true;
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        if (iDialogo == dAgregar) {
            // Each index is a position in the session's content list; a content picked again is
            // appended again.
            for (int iIndice : dAgregar.mIndices()) {
                oObjeto.getLstOraciones().add(oSesion.getLstContenidos().get(iIndice));
            }
            mAjustes();
        } else if (iDialogo == dGuardar) {
            // A name of only spaces counts as empty and the save is refused; the description is
            // stored as typed.
            String sNombre = dGuardar.getNombre().trim();
            if (sNombre.isEmpty()) {
                mMensaje(TAG, oLenguaje.getsCampoObligatorio());
            } else {
                oObjeto.setsNombre(sNombre);
                oObjeto.setsDescripcion(dGuardar.getDescripcion());
                mGuardarLista();
            }
        }
    }

    /**
     * Saved as a list of the user with the ids joined by '#'. A new list takes the id just given
     * by the sequence and counts for achievement 5.
     */
    private void mGuardarLista() {
        StringBuilder sContenido = new StringBuilder();
        for (ObjContenido oContenido : oObjeto.getLstOraciones()) {
            // For example, ids 3, 7 and 12 give "3#7#12"; an empty list gives an empty string.
            sContenido.append(sContenido.length() == 0 ? "" : "#").append(oContenido.getiId());
        }
        oObjeto.setsContenido(sContenido.toString());
        oObjeto.setiIdPro(ObjConstante.PROPIETARIO_USUARIO);
        oObjeto.setiIdUsu(oUsuario.getiId());
        // Taken before saving, because only a list without an id of its own is new.
        boolean bNueva = oObjeto.getiId() <= 0;
        ModLista modLista = ModLista.getInstance();
        // A result above zero counts as saved; otherwise nothing else changes and the error
        // message shows.
        if (modLista.mGuardar(oObjeto) > 0) {
            if (bNueva) {
                oObjeto.setiId(oConfiguracion.getiUsuSecuencia());
                oContador.setiCrearListas(oContador.getiCrearListas() + 1);
                mValidarLogro(ObjConstante.LOGRO_CREAR_LISTA, oContador.getiCrearListas());
            }
            // Reloads the lists with the current search and sets the flag that makes the main
            // screen refresh on resume.
            modLista.mConsultar(oSesion.getsBuscar());
            oSesion.setbActualizar(true);
            tbHerramientas.setTitle(oObjeto.getsNombre());
            mMensaje(TAG, oLenguaje.getsGuardarExito());
        } else {
            mMensaje(TAG, oLenguaje.getsGuardarError());
        }
    }

    @Override
    public void mAjustes() {
        fEdicion.mActualizar();
    }
}
