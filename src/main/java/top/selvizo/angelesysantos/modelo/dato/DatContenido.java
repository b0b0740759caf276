/*
 * Saves, deletes and reads Contenido rows. Con_Descripcion and Con_Oracion are encrypted through
 * the session model on every write and decrypted on every read; the other text columns are stored
 * as given. Every read uses an inner join on Categoria, so a row whose category is absent is not
 * returned. It also uses a left join on Opinion limited to Id_OTi = 1, and it yields the same 23
 * columns that mContenido maps by position. mConsultar stores its results in the session list; the
 * other queries return theirs.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjOpinion;

public class DatContenido extends Datos
{
    private static final String TAG = "DatContenido";

    public void mGuardar(ArrayList<ObjContenido> lista)
    {
        try
        {
            // One transaction for the list: a failing insert leaves setTransactionSuccessful
            // unreached, so endTransaction discards every row inserted so far.
            sqlLite.getDb().beginTransaction();

            for(ObjContenido contenido : lista)
            {
                // Thirteen values in the column order of the INSERT below; Id_Cat is taken from
                // the nested category.
                Object[] args = {contenido.getiId(),
                                 contenido.getiIdUsu(),
                                 contenido.getiIdPro(),
                                 contenido.getoCategoria().getiId(),
                                 contenido.getsNombre(),
                                 contenido.getsDistincion(),
                                 contenido.getsFiesta(),
                                 contenido.getsSignificado(),
                                 oSesion.getModelo().mEncriptar(contenido.getsDescripcion()),
                                 oSesion.getModelo().mEncriptar(contenido.getsOracion()),
                                 contenido.getsHistoria(),
                                 contenido.getsImagen(),
                                 contenido.getiModificado()};

                String query = "INSERT INTO Contenido (Id_Con, Id_Usu, Id_Pro, Id_Cat, Con_Nombre, Con_Distincion, Con_Fiesta, Con_Significado, Con_Descripcion, Con_Oracion, Con_Historia, Con_Imagen, Con_Modificado) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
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

    public void mGuardar(ObjContenido contenido)
    {
        ContentValues valores = new ContentValues();

        // Id_Con and Id_Usu are left out of valores and passed as a two-column key, names and
        // values in matching order.
        valores.put("Id_Pro", contenido.getiIdPro());
        valores.put("Id_Cat", contenido.getoCategoria().getiId());
        valores.put("Con_Nombre", contenido.getsNombre());
        valores.put("Con_Distincion", contenido.getsDistincion());
        valores.put("Con_Fiesta", contenido.getsFiesta());
        valores.put("Con_Significado", contenido.getsSignificado());
        valores.put("Con_Descripcion", oSesion.getModelo().mEncriptar(contenido.getsDescripcion()));
        valores.put("Con_Oracion", oSesion.getModelo().mEncriptar(contenido.getsOracion()));
        valores.put("Con_Historia", contenido.getsHistoria());
        valores.put("Con_Imagen", contenido.getsImagen());
        valores.put("Con_Modificado", contenido.getiModificado());

        String[] sId = new String[] {"Id_Con", "Id_Usu"};
        int[] aId = new int[] {contenido.getiId(), contenido.getiIdUsu()};
        long iGuardado = mGuardarRegistro("Contenido", sId, contenido.toString(), aId, valores);

        if( iGuardado == 0 )
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
        }
    }

    public int mEliminar(int idContenido, int idUsuario)
    {
        // -1 signals an exception; otherwise the count of deleted rows, 0 when no row has both
        // ids.
        int iEliminado = -1;

        try
        {
            String sWhere = "Id_Con = " + idContenido + " AND Id_Usu = " + idUsuario;
            iEliminado = sqlLite.delete("Contenido", sWhere, null);
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }

        return iEliminado;
    }

    public void mEliminarTodo(int iIdProducto)
    {
        try
        {
            // Removes every row whose Id_Pro equals the argument.
            int iEliminado = sqlLite.delete("Contenido", "Id_Pro = " + iIdProducto, null);
            oConfiguracion.mAgregarLog(TAG, "Eliminado: " + iEliminado);
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }

    public void mConsultar(String sBuscar)
    {
        sBuscar = mQuitarAcentos(sBuscar);

        // Visto and Descargado are wrapped in IFNULL so they read 0 when no Opinion row joins.
        String sColumnas = "o.Id_Con, o.Id_Usu, o.Id_Pro, o.Con_Nombre, o.Con_Descripcion, o.Con_Significado, o.Con_Historia, o.Con_Fiesta, o.Con_Distincion, o.Con_Oracion, o.Con_Modificado, c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen, op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ";
        String sTablas = "Contenido o INNER JOIN Categoria c ON c.Id_Cat = o.Id_Cat LEFT JOIN Opinion op ON o.Id_Con = op.Id_Opi AND op.Id_OTi = 1";

        // Both columns are lowercased and their lowercase accented vowels replaced by plain ones
        // before LIKE. ?1 is a numbered parameter, so the single bound value serves both
        // comparisons. E.g. Con_Nombre "José" becomes "jose" and matches "%jose%".
        String sWhere = "(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(o.Con_Nombre),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u') like LOWER(?1)" +
                        " OR REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(o.Con_Fiesta),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u') like LOWER(?1)) ";

        // The sort column is o.Con_ plus the configured name, e.g. "Nombre" gives o.Con_Nombre.
        // Uppercase accented vowels are mapped to plain ones so they sort with their base letter.
        String sOrden = "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE( o.Con_" + oConfiguracion.getsOrdenar() + ",'Á','A'), 'É','E'), 'Í','I'), 'Ó','O'), 'Ú','U')";

        // The percent signs are added here because setCursorIgual binds the text as given.
        sqlLite.setCursorIgual("%" + sBuscar + "%", sColumnas, sTablas, sWhere, sOrden);
        mLlenarContenidos();
    }

    public ArrayList<ObjContenido> mConsultarPorIds(String sIds)
    {
        String sColumnas = "o.Id_Con, o.Id_Usu, o.Id_Pro, o.Con_Nombre, o.Con_Descripcion, o.Con_Significado, o.Con_Historia, o.Con_Fiesta, o.Con_Distincion, o.Con_Oracion, o.Con_Modificado, c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen, op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ";
        String sTablas = "Contenido o INNER JOIN Categoria c ON c.Id_Cat = o.Id_Cat LEFT JOIN Opinion op ON o.Id_Con = op.Id_Opi AND op.Id_OTi = 1";
        // sIds is placed verbatim inside IN, so it must be a comma-separated id list, e.g. "3,7"
        // gives "o.Id_Con IN ( 3,7 )"; no order is applied.
        String sWhere = "o.Id_Con IN ( " + sIds + " )";

        sqlLite.setCursor(sColumnas, sTablas, sWhere, null);
        return mListaContenidos();
    }

    public ObjContenido mConsultarPorId(int iId)
    {
        String sColumnas = "o.Id_Con, o.Id_Usu, o.Id_Pro, o.Con_Nombre, o.Con_Descripcion, o.Con_Significado, o.Con_Historia, o.Con_Fiesta, o.Con_Distincion, o.Con_Oracion, o.Con_Modificado, c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen, op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ";
        String sTablas = "Contenido o INNER JOIN Categoria c ON c.Id_Cat = o.Id_Cat LEFT JOIN Opinion op ON o.Id_Con = op.Id_Opi AND op.Id_OTi = 1";
        String sWhere = "o.Id_Con = ?";

        // The id is bound as text; only the first row is read, so the name ordering matters only
        // if several rows share the id.
        sqlLite.setCursorIgual(iId + "", sColumnas, sTablas, sWhere, "o.Con_Nombre");
        return mObtenerContenido();
    }

    public ObjContenido mConsultarPorFecha(String sFecha)
    {
        String sColumnas = "o.Id_Con, o.Id_Usu, o.Id_Pro, o.Con_Nombre, o.Con_Descripcion, o.Con_Significado, o.Con_Historia, o.Con_Fiesta, o.Con_Distincion, o.Con_Oracion, o.Con_Modificado, c.Id_Cat, c.Cat_Nombre, c.Cat_Imagen, op.Opi_Megusta, op.Opi_Estrellas, op.Opi_Corregir, IFNULL(op.Opi_Visto, 0), IFNULL(op.Opi_Descargado, 0), op.Opi_Favorito, op.Opi_Comentarios, op.Opi_Excluido, op.Id_OTi ";
        String sTablas = "Contenido o INNER JOIN Categoria c ON c.Id_Cat = o.Id_Cat LEFT JOIN Opinion op ON o.Id_Con = op.Id_Opi AND op.Id_OTi = 1";
        String sWhere = "o.Con_Fiesta = ?";

        // Exact match on Con_Fiesta; when several rows share the value, the first by name is
        // returned.
        sqlLite.setCursorIgual(sFecha, sColumnas, sTablas, sWhere, "o.Con_Nombre");
        return mObtenerContenido();
    }

    private void mLlenarContenidos()
    {
        ArrayList<ObjContenido> lstContenidos = new ArrayList<>();

        try
        {
            Cursor cursor = sqlLite.getCursor();

            while(cursor.moveToNext())
            {
                lstContenidos.add(mContenido(cursor));
            }
        }
        catch (Exception e)
        {
            // Rows read before the failure are kept, and one marker entry is appended with id -1,
            // the localized error text and an empty category.
            oConfiguracion.mAgregarLog(TAG, e.getMessage());

            ObjContenido oError = new ObjContenido();
            oError.setiId(-1);
            oError.setsNombre(oSesion.getoLenguaje().getsExcepcionConsulta());
            oError.setoCategoria(new ObjCategoria());
            lstContenidos.add(oError);
        }

        // The session list is replaced on every call, empty when nothing matched.
        oSesion.setLstContenidos(lstContenidos);
    }

    private ArrayList<ObjContenido> mListaContenidos()
    {
        ArrayList<ObjContenido> lstConte = new ArrayList<>();

        try
        {
            Cursor cursor = sqlLite.getCursor();

            while(cursor.moveToNext())
            {
                lstConte.add(mContenido(cursor));
            }
        }
        catch (Exception e)
        {
            // On a failure only the rows read so far are returned.
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }

        return lstConte;
    }

    private ObjContenido mObtenerContenido()
    {
        // Starts as an empty object, so no matching row gives an empty ObjContenido, not null; a
        // failure marks it with id -1 and the error text.
        ObjContenido oContenido = new ObjContenido();

        try
        {
            Cursor cursor = sqlLite.getCursor();

            if(cursor.moveToFirst())
            {
                oContenido = mContenido(cursor);
            }
        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
            oContenido.setiId(-1);
            oContenido.setsNombre(oSesion.getoLenguaje().getsExcepcionConsulta());
            oContenido.setoCategoria(new ObjCategoria());
        }

        return oContenido;
    }

    private ObjContenido mContenido(Cursor cursor)
    {
        ObjContenido oContenido = new ObjContenido();

        // Indexes must follow the column order in the query strings; the opinion takes the content
        // id because the join matches Id_Opi to Id_Con.
        oContenido.setiId(cursor.getInt(0));
        oContenido.setiIdUsu(cursor.getInt(1));
        oContenido.setiIdPro(cursor.getInt(2));
        oContenido.setsNombre(cursor.getString(3));
        // Decryption here reverses the encryption applied in mGuardar.
        oContenido.setsDescripcion(oSesion.getModelo().mDesencriptar(cursor.getString(4)));
        oContenido.setsSignificado(cursor.getString(5));
        oContenido.setsHistoria(cursor.getString(6));
        oContenido.setsFiesta(cursor.getString(7));
        oContenido.setsDistincion(cursor.getString(8));
        oContenido.setsOracion(oSesion.getModelo().mDesencriptar(cursor.getString(9)));
        oContenido.setiModificado(cursor.getInt(10));

        ObjCategoria categoria = new ObjCategoria();
        categoria.setiId(cursor.getInt(11));
        categoria.setsNombre(cursor.getString(12));
        categoria.setsImagen(cursor.getString(13));

        ObjOpinion opinion = new ObjOpinion();
        opinion.setiId(oContenido.getiId());
        opinion.setiMeGusta(cursor.getInt(14));
        opinion.setiEstrellas(cursor.getInt(15));
        opinion.setiCorregir(cursor.getInt(16));
        opinion.setiVisto(cursor.getInt(17));
        opinion.setiDescargado(cursor.getInt(18));
        opinion.setiFavorito(cursor.getInt(19));
        opinion.setsComentarios(cursor.getString(20));
        opinion.setiExcluido(cursor.getInt(21));
        opinion.setiIdOTi(cursor.getInt(22));

        oContenido.setoCategoria(categoria);
        oContenido.setoOpinion(opinion);

        oContenido.mAsignarImagen();

        return oContenido;
    }

}
