/*
 * Runs the store: three pages of items taken from one store list, which HiloBuscar loads through
 * mBuscar before mAjustes redraws the pages. A confirmed purchase takes the item held in the
 * session and charges its discounted cost against the coins. It then records the item, counts it
 * for the store achievement and loads the store again.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaFondo;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaImagen;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaMoneda;
import top.selvizo.angelesysantos.modelo.ModTienda;
import top.selvizo.angelesysantos.modelo.hilo.HiloBuscar;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjTienda;

/**
 * Store: backgrounds, images and apps, bought with the user's coins through FDComprar.
 */
public class Tienda extends App {
    private static final String TAG = "Tienda";
    private FLTiendaFondo fFondo;
    private FLTiendaImagen fImagen;
    private FLTiendaMoneda fMoneda;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_paginas);
        mDatosIniciales();
        addComponentes();
        new HiloBuscar().execute();
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        mTitulo(oLenguaje.getsTienda());
        fFondo = new FLTiendaFondo();
        fImagen = new FLTiendaImagen();
        fMoneda = new FLTiendaMoneda();
        adapter.addFragment(fFondo, oLenguaje.getsFondos());
        adapter.addFragment(fImagen, oLenguaje.getsImagenes());
        adapter.addFragment(fMoneda, oLenguaje.getsMonedas());
        vpPagina.setOffscreenPageLimit(2);
        vpPagina.setAdapter(adapter);
    }

    @Override
    public void mBuscar() {
        oSesion.setLstTienda(ModTienda.getInstance().mConsultarTienda());
    }

    @Override
    public void mAjustes() {
        fFondo.mActualizar();
        fImagen.mActualizar();
        fMoneda.mActualizar();
    }

    /**
     * Buys the item of FDComprar when the coins reach its discounted cost.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        // Every positive click here is a purchase of the item held in the session.
        ObjTienda oTienda = oSesion.getoTienda();
        int iMonedas = oConfiguracion.getiUsuMonedas();
        // For example, 100 coins and a cost of 80 leave 20; a cost of 120 only shows the message
        // and changes nothing.
        if (iMonedas < oTienda.getiCostoConDescuento()) {
            mMensaje(TAG, oLenguaje.getsMonedasNecesarias());
        } else {
            oConfiguracion.setiUsuMonedas(iMonedas - oTienda.getiCostoConDescuento());
            ModTienda.getInstance().mGuardarUsuarioTienda(oTienda.getiId());
            oContador.setiComprados(oContador.getiComprados() + 1);
            mValidarLogro(ObjConstante.LOGRO_TIENDA, oContador.getiComprados());
            mMensaje(TAG, oLenguaje.getsProductoDescargado());
            // Reloaded so the pages are built again from the store data after the purchase.
            new HiloBuscar().execute();
        }
        // The dialog is closed in both cases, whether or not the item was bought.
        iDialogo.dismiss();
    }
}
