/*
 * Sends user requests to web services and parses the JSON replies into ObjRespuestaWS with Gson.
 * Each method builds its query parameters, checks connectivity through isInternet and fetches the
 * body with getContenidoHTML. It then logs the number of users received together with the raw
 * reply. Every method returns null when offline, and a new empty ObjRespuestaWS when fetching,
 * parsing or reading the user list fails.
 */
package top.selvizo.angelesysantos.modelo.dato;

import com.google.gson.Gson;

import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;
import top.selvizo.angelesysantos.objeto.ObjUsuario;

public class DatUsuario extends Datos
{

    private final static String TAG = "DatUsuario";


    /**
     * Registrar nuevo usuario en la nube
     * @return RespuestaWS, null sin internet
     */
    public ObjRespuestaWS mNuevoUsuario(String _sIdGoogle)
    {
        ObjRespuestaWS ows = null;

        // The Google id is appended as is, while mLogin and mRegistro pass their text fields
        // through mBase64.
        String sParametros = "&id=" + _sIdGoogle + "&IdApp=" + ObjConstante.ID_APP + "&Version=" + ObjConstante.APP_VERSION;

        String sURL = ObjConstante.URL_NUEVO_USUARIO + sParametros;


        if(isInternet()){

            String sRespuesta = "";

            try{
                sRespuesta = getContenidoHTML(sURL);
                Gson gson = new Gson();
                // getContenidoHTML returns an empty string on network errors, and Gson turns that
                // into null. The size call below then throws, and the catch replaces the result
                // with an empty response.
                ows = gson.fromJson(sRespuesta, ObjRespuestaWS.class);
                oConfiguracion.mAgregarLog(TAG, "Usuarios: " + ows.getLstUsuarios().size(), sRespuesta);
            }
            catch (Exception e){
                ows = new ObjRespuestaWS();
                oConfiguracion.mAgregarLog(TAG, "mNuevoUsuario: " + e.getMessage(), sRespuesta);
            }

        }
        else{
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }

        return ows;
    }

    /**
     * Login de usuario
     * @param _oUsu ObjUsuario con información a validar
     * @return RespuestaWS con usuario, null sin internet
     */
    public ObjRespuestaWS mLogin(ObjUsuario _oUsu){

        ObjRespuestaWS ows = null;

        // Each text field is Base64-encoded and then URL-escaped by mBase64; the numeric id is
        // sent as is.
        String sParametros = "&Id=" + _oUsu.getiId() +
                "&Nombre=" + mBase64(_oUsu.getsNombre()) +
                "&Clave=" + mBase64(_oUsu.getsClave()) +
                "&Correo=" + mBase64(_oUsu.getsCorreo()) +
                "&Fecha=" + mBase64(_oUsu.getsFecha()) +
                "&Dispositivo=" + mBase64(_oUsu.getsDispositivo());

        String sURL = ObjConstante.URL_LOGIN + sParametros;


        if(isInternet()){

            String sRespuesta = "";

            try{
                sRespuesta = getContenidoHTML(sURL);
                Gson gson = new Gson();
                ows = gson.fromJson(sRespuesta, ObjRespuestaWS.class);
                // A reply without a user list also throws here, and ends in the empty response of
                // the catch.
                oConfiguracion.mAgregarLog(TAG, "Usuarios: " + ows.getLstUsuarios().size(), sRespuesta);
            }
            catch (Exception e){
                ows = new ObjRespuestaWS();
                oConfiguracion.mAgregarLog(TAG, "mLogin: " + e.getMessage(), sRespuesta);
            }

        }
        else{
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }

        return ows;
    }

    /**
     * Registrar Usuario
     * @param _oUsuario ObjUsuario
     * @return RespuestaWS, null sin internet
     */
    public ObjRespuestaWS mRegistro( ObjUsuario _oUsuario)
    {
        ObjRespuestaWS ows = null;

        // Sends the same parameters as mLogin; only the target URL differs.
        String sParametros = "&Id=" + _oUsuario.getiId() +
                "&Nombre=" + mBase64(_oUsuario.getsNombre()) +
                "&Clave=" + mBase64(_oUsuario.getsClave()) +
                "&Correo=" + mBase64(_oUsuario.getsCorreo()) +
                "&Fecha=" + mBase64(_oUsuario.getsFecha()) +
                "&Dispositivo=" + mBase64(_oUsuario.getsDispositivo());

        String sURL = ObjConstante.URL_REGISTRO + sParametros;


        if(isInternet()){

            String sRespuesta = "";

            try{
                sRespuesta = getContenidoHTML(sURL);
                Gson gson = new Gson();
                ows = gson.fromJson(sRespuesta, ObjRespuestaWS.class);
                oConfiguracion.mAgregarLog(TAG, "Usuarios: " + ows.getLstUsuarios().size(), sRespuesta);
            }
            catch (Exception e){
                ows = new ObjRespuestaWS();
                oConfiguracion.mAgregarLog(TAG, "mRegistro: " + e.getMessage(), sRespuesta);
            }

        }
        else{
            oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }

        return ows;
    }


}
