/*
 * Reads Fondo rows into ObjFondo objects holding id and name, for all rows, for those referenced
 * by the configured Tienda ids, or for one id.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjFondo;

public class DatFondo extends Datos
{
    private static final String TAG = "DatFondo";

    public void mConsultarFondos()
    {
        String sColumnas = "Id_Fon, Fon_Nombre, Fon_Imagen";
        String sTablas = "Fondo";
        // Id_Fon > 0 leaves out rows with id 0 or below; the list goes to the session instead of
        // being returned.
        String sWhere = "Id_Fon > 0 ";
        String sOrden = "Id_Fon";

        sqlLite.setCursor(sColumnas, sTablas, sWhere, sOrden);
        oSesion.setLstFondos(mLlenarFondos());
    }

    public ArrayList<ObjFondo> mConsultarFondosComprados()
    {
        String sColumnas = "Id_Fon, Fon_Nombre, Fon_Imagen";
        String sTablas = "Fondo";
        // getsUsuTienda is a '#'-separated id list turned into an IN list, e.g. "4#9" gives IN
        // (4,9). Tienda rows with Id_TTP = 1 supply the Fondo ids through Tie_Producto.
        String sWhere = "Id_Fon IN (SELECT t.Tie_Producto FROM Tienda t WHERE t.Id_TTP = 1 AND t.Id_Tie IN (" + oConfiguracion.getsUsuTienda().replace("#", ",") + ")) ";
        String sOrden = "Id_Fon";

        sqlLite.setCursor(sColumnas, sTablas, sWhere, sOrden);
        return mLlenarFondos();
    }

    public ObjFondo mConsultarFondoPorId(int iId)
    {
        String sColumnas = "Id_Fon, Fon_Nombre, Fon_Imagen";
        String sTablas = "Fondo";
        String sWhere = "Id_Fon = ? ";
        String sOrden = "Id_Fon";

        sqlLite.setCursorIgual(""+iId, sColumnas, sTablas, sWhere, sOrden);
        // The id must exist: with no matching row the list is empty and get(0) throws.
        return mLlenarFondos().get(0);
    }

    private ArrayList<ObjFondo> mLlenarFondos()
    {
        ArrayList<ObjFondo> lstFondos = new ArrayList<>();

        try
        {
            Cursor cursor = sqlLite.getCursor();

            while(cursor.moveToNext())
            {
                ObjFondo oFondo = new ObjFondo();

                oFondo.setiId(cursor.getInt(0));
                oFondo.setsNombre(cursor.getString(1));

                lstFondos.add(oFondo);
            }
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }

        return lstFondos;
    }

}
