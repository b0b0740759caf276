/*
 * Keeps one SQLiteOpenHelper for the whole process and puts the bundled database file in place
 * from the app assets when the stored version is older. After that it shares one writable handle
 * and one current cursor with the data classes. Each setCursor variant runs a query and overwrites
 * the shared cursor, and callers then read the rows with getCursor, so a query and the read of its
 * rows must not have another query between them. Writes go straight to SQLiteDatabase update,
 * insert and delete.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjConsultaSQL;
import top.selvizo.angelesysantos.objeto.ObjSesion;

class ConeccionSQLite extends SQLiteOpenHelper
{
    private static final String TAG = "ConeccionSQLite";
    private static ConeccionSQLite instance;
    private Cursor cursor;
    private SQLiteDatabase db;

    /**
     * The first call builds the helper with the given context; later calls return that same
     * instance and ignore their context argument.
     */
    public static ConeccionSQLite getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new ConeccionSQLite(context);
        }
        return instance;
    }

    private ConeccionSQLite(Context context)
    {
        // No cursor factory is passed, so the default cursor type is used; ObjConstante supplies
        // the file name and the version the helper checks.
        super(context, ObjConstante.NOMBRE_BD, null, ObjConstante.VERSION_BD);

    }

    public Cursor getCursor()
    {
        return cursor;
    }

    public SQLiteDatabase getDb()
    {
        return db;
    }

    /**
     * Left empty, so opening the helper creates no tables; the schema has to come from the
     * database file copied out of the assets.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

    }

    /**
     * Also empty, so a file with an older version number is opened without any migration step.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {

    }

    /**
     * Must run before any query or write, because it is the only place db is assigned. Below
     * version 5 the asset "bd" is copied to db_path (the helper's own file, from
     * Context.getDatabasePath) whether or not the file already exists. Its folder is created only
     * when the file is missing. From version 5 on, the existing file is opened as it is.
     */
    public void mAbrir(Context context, String db_path, int dbVersion) throws Exception
    {
        File db_file = new File(db_path);

        // A dbVersion equal to or above VERSION_BD skips the copy and only opens the file.
        if(dbVersion < ObjConstante.VERSION_BD)
        {
            if(!db_file.exists())
            {

                File folder = db_file.getParentFile();
                boolean success = true;

                if(!folder.exists())
                {
                    success = folder.mkdir();
                }

                // success stays true when the folder already existed, so only a failed mkdir is
                // logged, and the copy below still runs.
                if (!success)
                {
                    ObjSesion.getInstance().getoConfiguracion().mAgregarLog(TAG, ObjSesion.getInstance().getoLenguaje().getsError());
                }
            }

            oCopiarBaseDatos(context, db_file);
        }

        db = getWritableDatabase();
    }

    private void oCopiarBaseDatos(Context context, File db_file) throws Exception
    {
        // Both streams are closed on success and on error.
        try (InputStream input = context.getAssets().open(ObjConstante.NOMBRE_BD);
             OutputStream output = new FileOutputStream(db_file))
        {
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            byte[] aux = new byte[1024];
            int length;

            while ((length = input.read(aux)) > 0)
            {
                output.write(aux, 0, length);
            }

            output.flush();
        }
    }

    public void setCursor(String query)
    {
        cursor = db.rawQuery(query, null);
    }

    /**
     * Builds the SELECT with ObjConsultaSQL; on any exception the message is logged and cursor
     * keeps the result of the previous query.
     */
    public void setCursor(String columnas, String tablas, String where, String order)
    {
        try
        {
            ObjConsultaSQL query = new ObjConsultaSQL(columnas, tablas, where, order);
            cursor = db.rawQuery(query.toString(), null);
        }
        catch (Exception e)
        {
            ObjSesion.getInstance().getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    /**
     * Binds one argument, texto wrapped in percent signs, so "san" becomes "%san%" and where needs
     * one placeholder. Unlike the neighbouring variants, exceptions reach the caller.
     */
    public void setCursorLike(String texto, String columnas, String tablas, String where, String order)
    {
        ObjConsultaSQL query = new ObjConsultaSQL(columnas, tablas, where, order);
        String[] selectionArgs = new String[]{"%" + texto + "%"};
        cursor = db.rawQuery(query.toString(), selectionArgs);
    }

    /**
     * Binds texto unchanged as the single argument; where may reuse it as ?1. Exceptions are
     * logged and the old cursor stays.
     */
    public void setCursorIgual(String texto, String columnas, String tablas, String where, String order)
    {
        try
        {
            ObjConsultaSQL query = new ObjConsultaSQL(columnas, tablas, where, order);
            String[] selectionArgs = new String[]{texto};
            cursor = db.rawQuery(query.toString(), selectionArgs);
        }
        catch (Exception e)
        {
            ObjSesion.getInstance().getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
    }

    /**
     * Queries the given database instead of db but still stores into the shared cursor; exceptions
     * propagate.
     */
    public void setCursor(String columnas, String tablas, String where, String order, SQLiteDatabase dB)
    {
        ObjConsultaSQL query = new ObjConsultaSQL(columnas, tablas, where, order);
        cursor = dB.rawQuery(query.toString(), null);
    }

    public int update(String tabla, ContentValues valores, String where, String[] whereArgs)
    {
        // Returns the number of rows changed.
        return db.update(tabla, valores, where, whereArgs);
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insert(String tabla, String null_column, ContentValues valores)
    {
        return db.insert(tabla, null_column, valores);
    }

    /**
     * A null where deletes every row; returns the count removed.
     */
    public int delete(String tabla, String where, String[] whereArgs)
    {
        return db.delete(tabla, where, whereArgs);
    }

}
