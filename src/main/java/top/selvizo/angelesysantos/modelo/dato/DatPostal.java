/*
 * Searches postal cards by the name of their content and saves cards in the local SQLite database.
 * mConsultarPostales sets a query on the shared sqlLite connection, and mLlenarPostales then reads
 * that cursor, so the fill step must run right after the query. The resulting list is stored in
 * the session rather than returned. mGuardarPostal maps a card to Postal columns and hands them to
 * the inherited mGuardarRegistro, which updates or inserts the row.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjColorFondo;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjPostal;

public class DatPostal extends Datos
{
    private final static String TAG = "DatPostal";

    /**
     * Both sides of the LIKE are compared lowercased and without acute accents. The term is
     * cleaned here by mQuitarAcentos, and Con_Nombre is cleaned in SQL by the nested REPLACE
     * calls, so "Ángel" becomes %angel% and matches a stored "Ángeles". Results come ordered by
     * content name.
     */
    public void mConsultarPostales(String _sBuscar)
    {
        // Buscar sin acentos; se escapan las comillas para el SQL
        String sBuscar = mQuitarAcentos(_sBuscar).replace("'", "''");

        sqlLite.setCursor(
                "p.Id_Pos, p.Pos_Letra, p.Pos_ColorLetra, p.Pos_FondoExterno, p.Pos_FondoCentro, p.Pos_Imagen, o.Id_Con, o.Con_Nombre, o.Con_Descripcion, o.Con_Oracion, c.Id_Cat, c.Cat_Nombre",
                "Postal p LEFT JOIN Contenido o ON p.Id_Con = o.Id_Con LEFT JOIN Categoria c ON c.Id_Cat = o.Id_Cat ",
                "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(o.Con_Nombre),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u') like LOWER('%"+sBuscar+"%') ",
                "o.Con_Nombre"
                );

        // Reads sqlLite.getCursor(), so it must follow the setCursor call above.
        mLlenarPostales();
    }

    public void mGuardarPostal(ObjPostal _oPostal)
    {
        ContentValues oVal = new ContentValues();
        // getoContenido() and getoColorFondo() must be non-null here, since nothing in this method
        // catches the exception.
        oVal.put("Id_Con", _oPostal.getoContenido().getiId());
        oVal.put("Pos_Letra", _oPostal.getiLetra());
        oVal.put("Pos_ColorLetra", _oPostal.getsColor());
        oVal.put("Pos_FondoExterno", _oPostal.getoColorFondo().getsColorExterno());
        oVal.put("Pos_FondoCentro", _oPostal.getoColorFondo().getsColorCentro());
        // Pos_Imagen is written as text, and the fill step reads it back both as an int and as a
        // string.
        oVal.put("Pos_Imagen", _oPostal.getiImagen()+"" );

        long _iReg = mGuardarRegistro("Postal", "Id_Pos", _oPostal.toString(), _oPostal.getiId(), oVal);
        // mGuardarRegistro logs its own exceptions; this line only logs a zero result.
        if(_iReg == 0) oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError() );

    }

    private void mLlenarPostales()
    {
        ArrayList<ObjPostal> lstPostales = new ArrayList<>();

        try{
            Cursor oCursor = sqlLite.getCursor();

            while (oCursor.moveToNext()){

                ObjPostal oPostal = new ObjPostal();
                // Column indexes follow the select list in mConsultarPostales: 0-5 are postal, 6-9
                // are content and 10-11 are category.
                oPostal.setiId(oCursor.getInt(0));
                oPostal.setiLetra(oCursor.getInt(1));
                oPostal.setsColor(oCursor.getString(2));
                oPostal.setoColorFondo( new ObjColorFondo( oCursor.getString(3), oCursor.getString(4) ) );
                oPostal.setiImagen(oCursor.getInt(5));
                oPostal.setsImagen(oCursor.getString(5));

                ObjContenido oContenido = new ObjContenido();
                oContenido.setiId(oCursor.getInt(6));
                oContenido.setsNombre( oCursor.getString(7) );
                oContenido.setsDescripcion( oCursor.getString(8) );
                oContenido.setsOracion( oCursor.getString(9) );

                ObjCategoria oCategoria = new ObjCategoria();
                oCategoria.setiId(oCursor.getInt(10));
                oCategoria.setsNombre(oCursor.getString(11));
                oContenido.setoCategoria( oCategoria );

                // Agregar Contenido
                oPostal.setoContenido( oContenido );

                // Tranformar color letra
                oPostal.setiColor( mColor(oPostal.getsColor()) );

                lstPostales.add(oPostal);

            }


        }catch (Exception e){
            // The rows read before a failure are kept, so the session can receive a partial list.
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }

        oSesion.setLstPostales(lstPostales);

    }

}
