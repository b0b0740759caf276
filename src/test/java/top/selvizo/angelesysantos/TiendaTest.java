/*
 * Covers buying in the store and building a postcard from a content item, using the sample
 * catalogue that is available after start-up. Purchases go through mComprar, which taps a row,
 * accepts the download dialog and runs the pending work. The results are then read from the
 * session's configuration: coins, bought items, counters and points. The postcard test sets the
 * bought items by hand, opens a content's detail, shares it as an image and changes the postcard's
 * settings through its dialog.
 */
package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.selvizo.angelesysantos.activity.Detalle;
import top.selvizo.angelesysantos.activity.Postal;
import top.selvizo.angelesysantos.activity.Tienda;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaFondo;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaImagen;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLTiendaMoneda;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.dato.DatPostal;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * The store and the postcard.
 */
public class TiendaTest extends Prueba {

    private static String mTexto(View vFila, int iId) {
        return ((TextView) vFila.findViewById(iId)).getText().toString();
    }

    /**
     * Taps the row to open the download dialog and presses its own btnAceptar view, not an
     * AlertDialog button. It then runs pending tasks so the purchase is settled before anything is
     * asserted.
     */
    private void mComprar(Tienda tienda, View vFila) {
        vFila.performClick();
        mDialogo(tienda, tienda.getString(R.string.descargar)).getDialog().findViewById(R.id.btnAceptar).performClick();
        mEsperar();
    }

    @Test
    public void seCompraConMonedasSoloSiAlcanzan() {
        // The menu item only records the start of the store, so mAbrir builds Tienda itself.
        mMenu(mIniciar(), R.id.itmTienda);
        Tienda tienda = mAbrir(Tienda.class);
        RecyclerView rvFondos = mLista(tienda, FLTiendaFondo.class);
        // Two backgrounds are on sale: row 0 costs 10 coins, and row 1 shows a 50% discount.
        assertEquals(2, rvFondos.getAdapter().getItemCount());
        assertEquals("Rojo", mTexto(rvFondos.getChildAt(0), R.id.lblNombre));
        assertEquals("10 monedas", mTexto(rvFondos.getChildAt(0), R.id.lblMonedas));
        assertEquals("-50%", mTexto(rvFondos.getChildAt(1), R.id.lblDescuento));
        // Image row 0 is free, and the first entry on the coin page is "Novena".
        assertEquals("GRATIS", mTexto(mLista(tienda, FLTiendaImagen.class).getChildAt(0), R.id.lblMonedas));
        assertEquals("Novena", mTexto(mLista(tienda, FLTiendaMoneda.class).getChildAt(0), R.id.lblNombre));
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        // 20 coins after the discount, and the user has 15.
        mComprar(tienda, rvFondos.getChildAt(1));
        assertEquals(tienda.getString(R.string.monedas_necesarias), ShadowToast.getTextOfLatestToast());
        // The failed purchase leaves the 15 coins untouched.
        assertEquals(15, oConfiguracion.getiUsuMonedas());
        mComprar(tienda, rvFondos.getChildAt(0));
        assertEquals(tienda.getString(R.string.producto_descargado), ShadowToast.getTextOfLatestToast());
        // Row 0 costs 10, so 15 - 10 leaves 5 coins. Item 1 is recorded in sUsuTienda, the
        // purchase counter reaches 1 and points reach 510.
        assertEquals(5, oConfiguracion.getiUsuMonedas());
        assertEquals("1", oConfiguracion.getsUsuTienda());
        assertEquals(1, oConfiguracion.getoContador().getiComprados());
        assertEquals(510, oConfiguracion.getiUsuPuntos());
        // The bought background leaves the list, so one row remains.
        assertEquals(1, rvFondos.getAdapter().getItemCount());
    }

    @Test
    public void laPostalSeAjustaConLoCompradoYSeComparteComoImagen() {
        mIniciar();
        ObjConfiguracion oConfiguracion = ObjSesion.getInstance().getoConfiguracion();
        // sUsuTienda holds bought ids joined by '#'. With these two, the settings later offer a
        // single background.
        oConfiguracion.setsUsuTienda("1#3");
        // Detalle reads its content from the session, so content 5 is set before mAbrir.
        ObjSesion.getInstance().setoContenido(ModContenido.getInstance().mConsultarPorIds("5").get(0));
        Detalle detalle = mAbrir(Detalle.class);
        mMenu(detalle, R.id.itmCompartir);
        // The trImagen row of the share dialog chooses sharing as an image, and that starts
        // Postal.
        mDialogo(detalle, detalle.getString(R.string.compartir)).getDialog().findViewById(R.id.trImagen).performClick();
        assertEquals(Postal.class.getName(), mSiguiente(detalle));
        Postal postal = mAbrir(Postal.class);
        TextView lblTexto = postal.findViewById(R.id.lblDescripcion);
        // The postcard starts out with the content's description in white.
        assertEquals("Primer papa.", lblTexto.getText().toString());
        assertEquals(Color.WHITE, lblTexto.getCurrentTextColor());
        String sAjustes = postal.getString(R.string.ajustes);
        mMenu(postal, R.id.itmAjustes);
        android.app.Dialog dAjustes = mDialogo(postal, sAjustes).getDialog();
        assertEquals(1, ((Spinner) dAjustes.findViewById(R.id.cbxFondo)).getCount());
        ((Spinner) dAjustes.findViewById(R.id.cbxContenido)).setSelection(0);
        ((Spinner) dAjustes.findViewById(R.id.cbxColor)).setSelection(1);
        // Accepting contents entry 0 and color entry 1 switches the text to the prayer line in
        // black. The session's postcard also gets a background color and an image.
        mBoton(postal, sAjustes, DialogInterface.BUTTON_POSITIVE);
        assertEquals("San Pedro, ruega por nosotros.", lblTexto.getText().toString());
        assertEquals(Color.BLACK, lblTexto.getCurrentTextColor());
        assertEquals("#FFEBEE", ObjSesion.getInstance().getoPostal().getoColorFondo().getsColorExterno());
        assertEquals(R.drawable.fondo_imagen_02, ObjSesion.getInstance().getoPostal().getiImagen());
        mMenu(postal, R.id.itmCompartir);
        // Sharing sends a PNG: the chooser's inner intent has type image/png, and the bitmap is
        // kept in the session.
        Intent intent = shadowOf(postal).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", intent.getType());
        assertNotNull(ObjSesion.getInstance().getBmpImagen());
        // mConsultarPostales fills the session's postcard list, which then holds one entry.
        new DatPostal().mConsultarPostales("");
        assertEquals(1, ObjSesion.getInstance().getLstPostales().size());
        mMenu(postal, R.id.itmAjustes);
        // The neutral button of the settings dialog leads to the store screen.
        mBoton(postal, sAjustes, DialogInterface.BUTTON_NEUTRAL);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tienda.class.getName(), mSiguiente(postal));
    }
}
