package top.selvizo.angelesysantos.modelo.dato;

import android.net.Uri;

import com.google.gson.Gson;

import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjRespuestaWS;

public class DatPerfil extends Datos {

	private static final String TAG = "DatPerfil";

	
	/**
	 * Constructor de clase
	 */
	public DatPerfil() {
		super();
	}
	
	//region Contrato
	
	/**
	 * Guardar el perfil del usuario en el servidor
	 */
	public void mPerfilGuardar() {
		// Sends the profile as query-string parameters; Logros and Tienda go in their stored
		// '#'-separated form, escaped so that '#' does not end the URL.
		String sParametros = 
				 "&IdUsu="+ oConfiguracion.getiUsuId()
				+"&IdApl="+ ObjConstante.ID_APP
				+"&Letra="+ oConfiguracion.getiLetra()
				+"&Sec1="+ oConfiguracion.getiUsuSecuencia()
				+"&Sec2="+ oConfiguracion.getiUsuSecuencia()
				+"&Nivel="+ oConfiguracion.getiUsuNivel()
				+"&Puntos="+ oConfiguracion.getiUsuPuntos()
				+"&Monedas="+ oConfiguracion.getiUsuMonedas()
				+"&Logros="+ Uri.encode(oConfiguracion.getsUsuLogros())
				+"&Tienda="+ Uri.encode(oConfiguracion.getsUsuTienda())
				+"&Grupo=0";

		String sUrl = ObjConstante.URL_PERFIL_GUARDAR+ sParametros;
		// Without a connection nothing is sent and only a message is logged; there is no retry and
		// nothing is returned. The day of the backup is kept only when the server answered.
		if (isInternet()) {

			// Starts empty so the catch block can log whatever response arrived before a parse or
			// network failure.
			String sRespuesta = "";
			try {
				sRespuesta = getContenidoHTML(sUrl);
				ObjRespuestaWS oRespuesta = new Gson().fromJson(sRespuesta, ObjRespuestaWS.class);
				oConfiguracion.mAgregarLog(TAG, "Mensaje: "+ oRespuesta.getsMensaje(), sRespuesta);
				oConfiguracion.setsFechaRespaldo(oConfiguracion.mFecha());
			} catch (Exception e) {
				oConfiguracion.mAgregarLog(TAG, "mPerfilGuardar: "+ e.getMessage(), sRespuesta);
			}
        } else {
			oConfiguracion.mAgregarLog(TAG, oLenguaje.getsSinInternet());
        }
    }
	
	//endregion
}
