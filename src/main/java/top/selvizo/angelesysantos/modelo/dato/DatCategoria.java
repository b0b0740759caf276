/*
 * Stores and reads Categoria rows. A list is saved in one transaction, and a single record goes
 * through the inherited mGuardarRegistro. Reads run a query on the shared connection, which fills
 * its cursor, then map that cursor by column position into ObjCategoria objects.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjCategoria;

public class DatCategoria extends Datos
{
    private static final String TAG = "DatCategoria";

    public void mGuardar(ArrayList<ObjCategoria> lista)
    {
        try
        {
            // If any insert fails, the whole batch is rolled back in the finally block and only
            // the error is logged.
            sqlLite.getDb().beginTransaction();

            for(ObjCategoria categoria : lista)
            {
                Object[] args = {categoria.getiId(), categoria.getsNombre(), categoria.getsImagen()};

                String query = "INSERT INTO Categoria (Id_Cat, Cat_Nombre, Cat_Imagen) VALUES (?, ?, ?)";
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

    public void mGuardar(ObjCategoria categoria)
    {
        ContentValues valores = new ContentValues();

        valores.put("Cat_Nombre", categoria.getsNombre());
        valores.put("Cat_Imagen", categoria.getsImagen());

        // Id_Cat is passed apart from valores; 0 back means the save failed.
        long iGuardado = mGuardarRegistro("Categoria", "Id_Cat", categoria.toString(), categoria.getiId(), valores);

        if( iGuardado == 0 )
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    public void mEliminarTodo()
    {
        try
        {
            int iEliminado = sqlLite.delete("Categoria", null, null);
            oConfiguracion.mAgregarLog(TAG, "Eliminado: " + iEliminado);
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }

    public ObjCategoria mConsultarCategoria(int id)
    {
        // The int id is joined into the clause as text, e.g. 7 gives "c.Id_Cat = 7".
        String sWhere = "c.Id_Cat = " + id;
        sqlLite.setCursor("c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen", "Categoria c ", sWhere, "c.Id_Cat");
        return mObtenerCategoria();
    }

    public ArrayList<ObjCategoria> mConsultarCategorias()
    {
        // Only categories referenced by at least one Contenido row are listed, ordered by id.
        sqlLite.setCursor("c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen", "Categoria c ",
                "c.Id_Cat IN (SELECT Id_Cat FROM Contenido) ", "c.Id_Cat");
        return mLlenarCategorias();
    }

    private ObjCategoria mObtenerCategoria()
    {
        ObjCategoria categoria = null;

        try
        {
            Cursor cursor = sqlLite.getCursor();

            // With no matching row the method returns null; an exception is logged and also yields
            // null.
            if(cursor.moveToFirst())
            {
                categoria = new ObjCategoria();

                // Indexes 0 to 2 follow the column order of the query string.
                categoria.setiId(cursor.getInt(0));
                categoria.setsNombre(cursor.getString(1));
                categoria.setsImagen(cursor.getString(2));
            }
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }

        return categoria;
    }

    private ArrayList<ObjCategoria> mLlenarCategorias()
    {
        ArrayList<ObjCategoria> lstCategorias = new ArrayList<>();
        Cursor cursor = sqlLite.getCursor();

        // No try here, so a cursor error reaches the caller; no rows gives an empty list.
        while(cursor.moveToNext())
        {
            ObjCategoria categoria = new ObjCategoria();

            categoria.setiId(cursor.getInt(0));
            categoria.setsNombre(cursor.getString(1));
            categoria.setsImagen(cursor.getString(2));

            lstCategorias.add(categoria);
        }

        return lstCategorias;
    }

}
