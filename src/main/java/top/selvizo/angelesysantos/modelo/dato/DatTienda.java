/*
 * Keeps the local Tienda table in step with store items and with a list of item ids recorded for
 * the user. mGuardar(list) bulk-inserts rows in one transaction, mGuardar(item) updates or inserts
 * a single row through mGuardarRegistro, and mEliminarTodo empties the table.
 * mGuardarUsuarioTienda adds an id to a "#"-separated list kept in the configuration.
 * mConsultarTienda leaves out exactly those ids when it reads active items, and names each item
 * from the table its type code points at.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.angelesysantos.objeto.ObjProducto;
import top.selvizo.angelesysantos.objeto.ObjTienda;

public class DatTienda extends Datos
{
    private final static String TAG = "DatTienda";


    /**
     * All rows go in one transaction. If any insert throws, endTransaction in finally runs without
     * setTransactionSuccessful, and every insert of this call is rolled back. The success message
     * with the count is logged only when the loop finishes.
     */
    public void mGuardar(ArrayList<ObjTienda> _lstTienda)
    {
        try{
            sqlLite.getDb().beginTransaction();

            for(ObjTienda oTie : _lstTienda){
                // The array order must match the column list and the ? placeholders of the INSERT
                // below. Id_Tie is given explicitly here, not generated.
                Object[] obj = new Object[]{
                        oTie.getiId(),
                        oTie.getiIdTTP(),
                        oTie.getiProducto(),
                        oTie.getiCosto(),
                        oTie.getiDescuento(),
                        oTie.getiAppVersion(),
                        oTie.getiActivo()
                };

                sqlLite.getDb().execSQL("INSERT INTO Tienda (Id_Tie, Id_TTP, Tie_Producto, Tie_Costo, Tie_Descuento, Tie_AppVersion, Tie_Activo) VALUES (?, ?, ?, ?, ?, ?, ?)", obj);

            }

            sqlLite.getDb().setTransactionSuccessful();

            oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarExito() + ": " + _lstTienda.size() );
        }
        catch (Exception e)
        {
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
        }
        finally{
            sqlLite.getDb().endTransaction();
        }
    }

    /**
     * Id_Tie is left out of the values. mGuardarRegistro puts it back on insert, using the item id
     * or, for ids of 0 or less, the next user sequence number.
     */
    public void mGuardar(ObjTienda _oTie)
    {
        ContentValues oVal = new ContentValues();
        oVal.put("Id_TTP", _oTie.getiIdTTP() );
        oVal.put("Tie_Producto", _oTie.getiProducto() );
        oVal.put("Tie_Costo", _oTie.getiCosto() );
        oVal.put("Tie_Descuento", _oTie.getiDescuento() );
        oVal.put("Tie_AppVersion", _oTie.getiAppVersion());
        oVal.put("Tie_Activo", _oTie.getiActivo());

        long _iReg = mGuardarRegistro("Tienda", "Id_Tie", _oTie.toString(), _oTie.getiId(), oVal);
        if(_iReg == 0) oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError() );
    }

    public void mEliminarTodo()
    {
        try {
            // Passes null for the where clause and its arguments; the returned count is logged.
            int iEliminados = sqlLite.delete("Tienda", null, null);
            oConfiguracion.mAgregarLog(TAG, "Eliminado: "+ iEliminados );

        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, e.getMessage() );
        }
    }

    /**
     * Each Id_TTP code joins its own product table: 8 Imagen, 5 Aplicacion, 1 Fondo, 9 Contenido
     * and 3 Lista. At most one join matches per row, and the IFNULL chains pick that table's name
     * and description. Fondo and Imagen give no description, which falls back to '', and Apl_Link
     * is only filled for type 5. Only active rows with Tie_AppVersion at most 16 are kept. Ids
     * saved by mGuardarUsuarioTienda are excluded, so "3#7" becomes NOT IN (3,7).
     */
    public ArrayList<ObjTienda> mConsultarTienda()
    {

        sqlLite.setCursor(
                "t.Id_Tie, t.Id_TTP, t.Tie_Producto, t.Tie_Costo, t.Tie_Descuento, t.Tie_AppVersion, t.Tie_Activo" +
                ", IFNULL(IFNULL(IFNULL(IFNULL(c.Con_Nombre, a.Apl_Nombre), l.Lis_Nombre), f.Fon_Nombre), o.Ima_Nombre) Nombre"  +
                ", IFNULL(IFNULL(IFNULL(IFNULL(c.Con_Descripcion, a.Apl_Descripcion), l.lis_Descripcion ), '' ), '') Descripcion" +
                ", a.Apl_Link"
                ,
                "Tienda t LEFT JOIN Imagen o ON t.Tie_Producto = o.Id_Ima AND t.Id_TTP = 8 " +
                " LEFT JOIN Aplicacion a ON t.Tie_Producto = a.Id_Apl AND t.Id_TTP = 5   " +
                " LEFT JOIN Fondo f ON t.Tie_Producto = f.Id_Fon AND t.Id_TTP = 1   " +
                " LEFT JOIN Contenido c ON t.Tie_Producto = c.Id_Con AND t.Id_TTP = 9   " +
                " LEFT JOIN Lista l ON t.Tie_Producto = l.Id_Lis AND t.Id_TTP = 3 "
                ,
                "t.Tie_Activo = 1  " +
                        "AND t.Tie_AppVersion <= 16" +
                        " AND t.Id_Tie NOT IN ("+oConfiguracion.getsUsuTienda().replace("#",",")+")",
                "t.Id_Tie");

        return mLlenarTienda();
    }

    /**
     * Returns 1 once the list is written back, and -1 if the stored list cannot be read, for
     * instance on a token that is not an integer. An id already in the list leaves the list
     * unchanged.
     */
    public long mGuardarUsuarioTienda(int _iTie)
    {
        long iReg = -1; // 1: guardó, -1: error
        boolean bGuardar = true;
        ArrayList<Integer> lst = new ArrayList<>();

        try{
            // An empty stored string yields no tokens, so the first id saved becomes the whole
            // list.
            StringTokenizer str = new StringTokenizer(oConfiguracion.getsUsuTienda(), "#");
            while (str.hasMoreTokens()){
                lst.add( Integer.parseInt(str.nextToken()) );
            }

            // verificar si ya existe
            for(int iTie = 0; iTie < lst.size(); iTie++)
            {
                // The Integer is unboxed against the int parameter, so values are compared, not
                // references.
                if( lst.get(iTie) == _iTie ) { // ya existe
                    bGuardar = false;
                    break;
                }
            }

            if(bGuardar)
            {
                lst.add(_iTie);
            }

            // Rejoins the ids with "#" between them: [3, 7] plus 5 gives "3#7#5".
            StringBuilder sb = new StringBuilder();
            for(int iTie = 0; iTie < lst.size(); iTie++)
            {
                if(iTie == 0){
                    sb.append( lst.get(iTie) );
                }else{
                    sb.append( "#"+lst.get(iTie) );
                }
            }

            oConfiguracion.setsUsuTienda( sb.toString() );

            return 1;

        }
        catch (Exception e)
        {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
            return iReg;
        }



    }


    private ArrayList<ObjTienda> mLlenarTienda()
    {
        ArrayList<ObjTienda> list = new ArrayList<>();

        // Indexes 0-9 follow the select list of mConsultarTienda. Indexes 7-9 are the derived
        // Nombre, Descripcion and Apl_Link.
        Cursor oCursor = sqlLite.getCursor();
        while (oCursor.moveToNext())
        {
            ObjTienda oTie = new ObjTienda();
            oTie.setiId(oCursor.getInt(0));
            oTie.setiIdTTP(oCursor.getInt(1));
            oTie.setiProducto(oCursor.getInt(2));
            oTie.setiCosto(oCursor.getInt(3));
            oTie.setiDescuento(oCursor.getInt(4));
            oTie.setiAppVersion(oCursor.getInt(5));
            oTie.setiActivo(oCursor.getInt(6));

            // The product takes the row's type code and the same product id, read from column 2.
            oTie.setoProducto(new ObjProducto(oTie.getiIdTTP()));
            oTie.getoProducto().setiId(oCursor.getInt(2));
            oTie.getoProducto().setsNombre(oCursor.getString(7));
            oTie.getoProducto().setsDescripcion(oCursor.getString(8));

            oTie.getoProducto().setsLink(oCursor.getString(9));

            list.add(oTie);
        }

        return list;
    }



}
