/*
 * Base class for the data-access classes. It holds the session, configuration and language
 * objects, opens the shared SQLite connection, and offers helpers for cursors, colors, accent
 * folding, update-or-insert saves and HTTP calls. Subclasses set a query with sqlLite.setCursor
 * and then read sqlLite.getCursor(), so the cursor is shared state that a fill method reads right
 * after its query. New rows without an id take the next value of the user sequence kept in the
 * configuration. mGuardarRegistro advances that sequence before each such insert.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjLenguaje;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;
import top.selvizo.angelesysantos.objeto.ObjSesion;

public class Datos
{
    private final static String TAG = "Datos";

    /**
     * These three fields are read from the session singleton when the object is built, before the
     * constructor body runs.
     */
    final ObjSesion oSesion = ObjSesion.getInstance();
    final ObjConfiguracion oConfiguracion = oSesion.getoConfiguracion();
    final ObjLenguaje oLenguaje = oSesion.getoLenguaje();

    /**
     * Stays null if opening fails in the constructor.
     */
    ConeccionSQLite sqlLite;


    // Constructor
    public Datos()
    {
        try{
            sqlLite = ConeccionSQLite.getInstance(oSesion.getoActivity().getBaseContext());
            // mAbrir receives the version stored in the configuration before the next line
            // overwrites it with VERSION_BD.
            sqlLite.mAbrir(oSesion.getoActivity().getBaseContext(), oSesion.getoActivity().getDatabasePath(ObjConstante.NOMBRE_BD).getPath(), oConfiguracion.getiVersionBD());
            // The asset is copied once; later Dat objects open the database as it is.
            oConfiguracion.setiVersionBD(ObjConstante.VERSION_BD);
        }
        catch (Exception e){
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }

    /**
     * Collects column 0 of the current cursor as integers, for queries that select only ids.
     */
    protected ArrayList<Integer> mLlenarId()
    {
        ArrayList<Integer> lst = new ArrayList<>();

        Cursor oCursor = sqlLite.getCursor();
        while (oCursor.moveToNext()) {
            lst.add(oCursor.getInt(0));
        }

        return lst;
    }

    /**
     * Finds the index of the name in the colores string array and maps indexes 1-9 to fixed
     * colors. Index 0, an unknown or null name, and any index from 10 up all give white. For
     * example, a name at index 4 returns Color.RED.
     */
    int mColor(String nomColor)
    {
        String[] oColores = oSesion.getoActivity().getResources().getStringArray(R.array.colores);
        int pos = 0;

        for (int iC = 0; iC < oColores.length; iC++){
            // equals is called on the array entry, so a null name simply matches nothing.
            if (oColores[iC].equals(nomColor)) {
                pos = iC;
                break;
            }
        }

        switch (pos) {
            case 1:
                return Color.BLACK;
            case 2:
                return Color.BLUE;
            case 3:
                return Color.GREEN;
            case 4:
                return Color.RED;
            case 5:
                return Color.GRAY;
            case 6:
                return Color.CYAN;
            case 7:
                return Color.YELLOW;
            case 8:
                return Color.MAGENTA;
            case 9:
                return Color.LTGRAY;
        }
        return Color.WHITE;
    }



    /**
     * Lowercases with the default locale, then strips acute accents from the five vowels, so
     * "ÉXITO" becomes "exito". Other marks such as ñ or ü are kept. A null argument throws.
     */
    String mQuitarAcentos(String _sPalabra){
        return _sPalabra.toLowerCase(Locale.getDefault()).replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u");
    }


    /**
     * When _iId > 0, updates the row whose id column equals _iId, and inserts it with that id if
     * no row was updated. When _iId is 0 or less, increments the user sequence and inserts with
     * the new value, so a sequence at 41 gives id 42. Returns the update count or the insert
     * result, or -1 after a logged exception. _sLog is only written to that log.
     */
    long mGuardarRegistro(String _sTabla, String _sIdColumna, String _sLog, int _iId, ContentValues oVal)
    {
        long _iReg = -1; // -1: error

        try{
            if( _iId > 0) {
                _iReg = sqlLite.update(_sTabla, oVal, _sIdColumna +" = '"+_iId+"'", null);
                if(_iReg == 0){
                        // The id goes into the values only for the insert; the update matched on
                        // it in its where clause instead.
                        oVal.put(_sIdColumna, _iId);
                        _iReg = sqlLite.insert(_sTabla, null, oVal);
                }
            }else {
                oConfiguracion.setiUsuSecuencia( oConfiguracion.getiUsuSecuencia() + 1);
                oVal.put(_sIdColumna, oConfiguracion.getiUsuSecuencia());
                _iReg = sqlLite.insert(_sTabla, null, oVal);
            }
        }catch (Exception e){
            _iReg = -1;
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage(), _sLog );
        }

        return _iReg;
    }

    /**
     * Composite-key version. The two arrays run in parallel and must be the same length, and the
     * first id alone decides between update and insert.
     */
    long mGuardarRegistro(String _sTabla, String[] _sIdColumna, String _sLog, int[] _iId, ContentValues oVal)
    {
        long _iReg = -1; // -1: error

        try{
            if( _iId[0] > 0) {

                // concatenar columnas Id
                StringBuilder where = new StringBuilder();
                // Builds a condition such as col0 = '3' AND col1 = '4' from the column and id
                // arrays.
                for(int i = 0; i < _sIdColumna.length; i++)
                {
                    if(i==0){
                        where.append(_sIdColumna[i] +" = '"+_iId[i]+"'");
                    }
                    else{
                        where.append(" AND "+ _sIdColumna[i] +" = '"+_iId[i]+"'");
                    }
                }

                _iReg = sqlLite.update(_sTabla, oVal, where.toString(), null);
                if(_iReg == 0)
                {
                    for(int i = 0; i < _sIdColumna.length; i++) {
                        oVal.put(_sIdColumna[i], _iId[i]);
                    }
                    _iReg = sqlLite.insert(_sTabla, null, oVal);
                }
            }else {
                oConfiguracion.setiUsuSecuencia( oConfiguracion.getiUsuSecuencia() + 1);
                for(int i = 0; i < _sIdColumna.length; i++)
                {
                    // Only the first key column takes the new sequence value, and the rest keep
                    // the ids passed in. For example, ids {0, 4} with the sequence at 41 insert 42
                    // and 4.
                    oVal.put(_sIdColumna[i], (i==0)?oConfiguracion.getiUsuSecuencia(): _iId[i] );
                }

                _iReg = sqlLite.insert(_sTabla, null, oVal);
            }
        }catch (Exception e){
            _iReg = -1;
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage(), _sLog );
        }

        return _iReg;
    }

    long mGuardarRegistro(String _sTabla, String[] _sIdColumna, String _sLog, String[] _sId, ContentValues oVal)
    {
        long _iReg = -1; // -1: error

        try{
            // A first id of "" or "0" means a new row; a null first id throws and returns -1.
            if( !(_sId[0].equals("") || _sId[0].equals("0"))) {

                // concatenar columnas Id
                StringBuilder where = new StringBuilder();
                for(int i = 0; i < _sIdColumna.length; i++)
                {
                    if(i==0){
                        where.append(_sIdColumna[i] +" = '"+_sId[i]+"'");
                    }
                    else{
                        where.append(" AND "+ _sIdColumna[i] +" = '"+_sId[i]+"'");
                    }
                }

                _iReg = sqlLite.update(_sTabla, oVal, where.toString(), null);
                if(_iReg == 0)
                {
                    for(int i = 0; i < _sIdColumna.length; i++) {
                        oVal.put(_sIdColumna[i], _sId[i]);
                    }
                    _iReg = sqlLite.insert(_sTabla, null, oVal);
                }
            }else {
                oConfiguracion.setiUsuSecuencia( oConfiguracion.getiUsuSecuencia() + 1);
                for(int i = 0; i < _sIdColumna.length; i++)
                {
                    // The sequence value goes into the first column as text, like the other text
                    // ids.
                    oVal.put(_sIdColumna[i], (i==0)?String.valueOf(oConfiguracion.getiUsuSecuencia()): _sId[i] );
                }

                _iReg = sqlLite.insert(_sTabla, null, oVal);
            }
        }catch (Exception e){
            _iReg = -1;
            oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage(), _sLog );
        }

        return _iReg;
    }

    /**
     * Encodes the platform-default bytes of the text as Base64 without line breaks. It then
     * URL-escapes the result so characters such as +, / and = survive in a query string. On a null
     * argument, the exception is logged and null is returned.
     */
    String mBase64(String _sParametro)
    {
        String _sValor = null;
        try {
            _sValor = Uri.encode(Base64.encodeToString(_sParametro.getBytes(), Base64.NO_WRAP));
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, "mBase64: "+_sParametro+ " = " + e.getMessage());
        }
        return _sValor;
    }

    boolean isInternet()
    {
        // Also records the state in the configuration on every check: 0 when online, 1 when
        // offline.
        boolean bInternet = oSesion.getModelo().isOnline();
        oSesion.getoConfiguracion().setiInternet(bInternet ? 0 : 1);
        return bInternet;
    }

    /**
     * Reads the whole response line by line, adding "\n" after each line including the last. Any
     * error is logged, and whatever was read so far is returned, possibly an empty string.
     */
    String getContenidoHTML(String _sURL)
    {
        StringBuilder oSB = new StringBuilder();
        // Sin parámetros en el log: pueden llevar la clave del usuario
        String sURLLog = _sURL == null ? null : _sURL.split("\\?")[0];

        try {

            URL url = new URL(_sURL);
            URLConnection conection = url.openConnection();
            conection.connect();
            try (BufferedReader lector = new BufferedReader(new InputStreamReader(conection.getInputStream()))) {
                String linea;
                while ((linea = lector.readLine()) != null)
                    oSB.append(linea).append("\n");
            }

        } catch (IOException e) {
            oConfiguracion.mAgregarLog(TAG, TAG+".getContenidoHTML: " + e.getMessage(), sURLLog);
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, TAG+".getContenidoHTML: " + e.getMessage(), sURLLog);
        }

        return oSB.toString();

    }

    /**
     * Crear APP en websites
     * @return respuesta
     */
    public ObjRespuestaWS mCrearAppWS()
    {
        ObjRespuestaWS ows = null;

        // The base URL is followed directly by "&" parameters. The date comes from mFecha in the
        // configuration.
        String sURL = ObjConstante.URL_CREAR_APP +
                        "&IdApl=" + ObjConstante.ID_APP +
                        "&fecha=" + oConfiguracion.mFecha();


        // Follows the same flow as the user requests: null when offline, and an empty response
        // when fetching or parsing fails, since ows.toString() throws on a null parse.
        if(isInternet()){

            String sRespuesta = "";

            try{
                sRespuesta = getContenidoHTML(sURL);
                Gson gson = new Gson();
                ows = gson.fromJson(sRespuesta, ObjRespuestaWS.class);
                oConfiguracion.mAgregarLog(TAG, "ObjRespuestaWS: " + ows.toString(), sRespuesta);
            }
            catch (Exception e){
                ows = new ObjRespuestaWS();
                oConfiguracion.mAgregarLog(TAG, "mCrearAppWS: " + e.getMessage(), sRespuesta);
            }

        }
        else{
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }

        return ows;
    }


    /**
     * Actualizar APP en websites
     * @return respuesta
     */
    public ObjRespuestaWS mActualizarAppWS()
    {
        ObjRespuestaWS ows = null;

        // Sends the last update date stored in the configuration as fecha, and the mFecha value as
        // fecha2.
        String sURL = ObjConstante.URL_ACTUALIZAR_APP +
                "&IdApl=" + ObjConstante.ID_APP +
                "&fecha=" + oConfiguracion.getsFechaActualizado() +
                "&fecha2=" + oConfiguracion.mFecha();


        if(isInternet()){

            String sRespuesta = "";

            try{
                sRespuesta = getContenidoHTML(sURL);
                Gson gson = new Gson();
                ows = gson.fromJson(sRespuesta, ObjRespuestaWS.class);
                oConfiguracion.mAgregarLog(TAG, "ObjRespuestaWS: " + ows.toString(), sRespuesta);
            }
            catch (Exception e){
                ows = new ObjRespuestaWS();
                oConfiguracion.mAgregarLog(TAG, "mActualizarAppWS: " + e.getMessage(), sRespuesta);
            }

        }
        else{
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }

        return ows;
    }



}
