package top.selvizo.angelesysantos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import top.selvizo.angelesysantos.activity.Actualizar;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenido;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLLista;
import top.selvizo.angelesysantos.objeto.ObjSesion;

public class ActualizarTest extends Prueba {

    @Test
    public void laPrimeraAperturaCreaLaBaseYLlenaLasPaginas() {
        Actualizar actualizar = mIniciar();
        ObjSesion oSesion = ObjSesion.getInstance();
        assertEquals(6, oSesion.getLstContenidos().size());
        assertEquals(4, oSesion.getLstCategoria().size());
        assertEquals(2, oSesion.getLstNovedades().size());
        RecyclerView rvContenidos = mLista(actualizar, FLContenido.class);
        assertEquals(6, rvContenidos.getAdapter().getItemCount());
        assertEquals(3, mLista(actualizar, FLLista.class).getAdapter().getItemCount());
        TextView lblNombre = rvContenidos.getChildAt(0).findViewById(R.id.lblNombre);
        assertEquals("San Pedro", lblNombre.getText().toString());
        assertTrue(oSesion.getoConfiguracion().getsFechaActualizado().equals(oSesion.getoConfiguracion().mFecha()));
    }
}
