/*
 * Writes the Aplicacion table in three ways: a batch insert of a whole list in one transaction, a
 * one-record save through the inherited mGuardarRegistro, and a delete of every row. Each outcome
 * is logged, not returned.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjAplicacion;

public class DatAplicacion extends Datos
{
    private static final String TAG = "DatAplicacion";

    public void mGuardar(ArrayList<ObjAplicacion> lista)
    {
        try
        {
            // One transaction for the batch: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back every row of the list. An empty list commits
            // nothing and logs a count of 0.
            sqlLite.getDb().beginTransaction();

            for(ObjAplicacion aplicacion : lista)
            {
                Object[] args = {aplicacion.getiId(),
                                 aplicacion.getsNombre(),
                                 aplicacion.getsDescripcion(),
                                 aplicacion.getsImagen(),
                                 aplicacion.getsLink()};

                // Placeholders bind in args order, so the column list and args must stay aligned.
                String query = "INSERT INTO Aplicacion (Id_Apl, Apl_Nombre, Apl_Descripcion, Apl_Imagen, Apl_Link) VALUES (?, ?, ?, ?, ?)";
                sqlLite.getDb().execSQL(query, args);
            }

            sqlLite.getDb().setTransactionSuccessful();
            oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarExito() + ": " + lista.size());
        }
        catch (Exception e)
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
        finally
        {
            sqlLite.getDb().endTransaction();
        }
    }

    public void mGuardar(ObjAplicacion aplicacion)
    {
        ContentValues valores = new ContentValues();

        valores.put("Apl_Nombre", aplicacion.getsNombre());
        valores.put("Apl_Descripcion", aplicacion.getsDescripcion());
        valores.put("Apl_Imagen", aplicacion.getsImagen());
        valores.put("Apl_Link", aplicacion.getsLink());

        // The id is not in valores; it goes separately with its column name Id_Apl. A result of 0
        // counts as failure and is logged.
        long iGuardado = mGuardarRegistro("Aplicacion", "Id_Apl", aplicacion.toString(), aplicacion.getiId(), valores);

        if( iGuardado == 0 )
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    /**
     * Método para eliminar todas las aplicaciones.
     */
    public void mEliminarTodo()
    {
        try
        {
            // A null where clause removes every row; the count is logged.
            int iEliminado = sqlLite.delete("Aplicacion", null, null);
            oConfiguracion.mAgregarLog(TAG, "Eliminado: " + iEliminado);
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }

}
