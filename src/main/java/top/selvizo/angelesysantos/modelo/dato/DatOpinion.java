/*
 * Saves one user opinion into the local Opinion table through mGuardarRegistro, and logs an error
 * when that call returns 0.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;

import top.selvizo.angelesysantos.objeto.ObjOpinion;

public class DatOpinion extends Datos {

	private static final String TAG = "DatOpinion";

	//region Constructor
	
	/**
	 * Constructor de clase
	 */
	public DatOpinion() {
		super();
	}
	
	//endregion

	//region Guardar

	/**
	 * Guardar o actualizar opinion
	 * @param objOpinion
	 */
	public void mGuardarOpinion(ObjOpinion objOpinion) {
		ContentValues values = new ContentValues();
		values.put("Id_Usu", objOpinion.getiIdUsu());
		values.put("Id_OTi", objOpinion.getiIdOTi());
		values.put("Opi_MeGusta", objOpinion.getiMeGusta());
		// Stars are stored as a Float built from the integer getter.
		values.put("Opi_Estrellas", Float.valueOf(objOpinion.getiEstrellas()));
		values.put("Opi_Corregir", objOpinion.getiCorregir());
		values.put("Opi_Visto", objOpinion.getiVisto());
		values.put("Opi_Descargado", objOpinion.getiDescargado());
		values.put("Opi_Favorito", objOpinion.getiFavorito());
		values.put("Opi_Comentarios", objOpinion.getsComentarios());
		values.put("Opi_Excluido", objOpinion.getiExcluido());
		// The key passed to mGuardarRegistro combines the object id, the user id and the type.
		// DatLista reads these rows by Id_Opi together with Id_OTi = 2.
		String[] where = {"Id_Opi", "Id_Usu", "Id_OTi"};
		int[] whereArgs = {objOpinion.getiId(), objOpinion.getiIdUsu(), objOpinion.getiIdOTi()};
		if (mGuardarRegistro("Opinion", where, objOpinion.toString(), whereArgs, values) == 0) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
		}
	}
	
	//endregion

}
