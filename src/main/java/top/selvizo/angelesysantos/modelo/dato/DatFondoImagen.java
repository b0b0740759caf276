/*
 * Reads wallpaper images from the local Imagen table into lists of ObjFondoImagen. Each query
 * method first sets a cursor on sqlLite and then calls mLlenarFondos, which reads the id and name
 * columns from that cursor, so these two steps must run in this order. Results go either into the
 * session or back to the caller.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjFondoImagen;

public class DatFondoImagen extends Datos {
	
	private static final String TAG = "DatFondoImagen";

	/**
	 * Constructor de clase
	 */
	public DatFondoImagen() {
		super();
	}

	//region Contrato
	
	/**
	 * Consultar fondos de pantalla
	 */
	public void mConsultarFondos() {
		sqlLite.setCursor("Id_Ima, Ima_Nombre", "Imagen", "Id_Ima > 0 ", "Id_Ima");
		oSesion.setLstFondoImagenes(mLlenarFondos());
	}

	/**
	 * Consultar fondos comprados
	 * @return ArrayList&lt;ObjFondoImagen&gt;
	 */
	public ArrayList<ObjFondoImagen> mConsultarFondosComprados() {
		// The purchase ids are stored joined by '#', so "3#7" becomes "3,7" for the IN list, and
		// only store rows with Id_TTP 2 are counted.
		sqlLite.setCursor("Id_Ima, Ima_Nombre", "Imagen", "Id_Ima IN (SELECT t."
				+ "Tie_Producto FROM Tienda t"
				+" WHERE t.Id_TTP = 2"
				+" AND t.Id_Tie IN ("+ oConfiguracion.getsUsuTienda().replace("#",",") +")) ", "Id_Ima");
		return mLlenarFondos();
	}

	/**
	 * Consultar fondo por el Id
	 * @param idFondo
	 * @return ObjFondoImagen
	 */
	public ObjFondoImagen mConsultarFondoPorId(int idFondo) {
		sqlLite.setCursorIgual(idFondo+"", "Id_Ima, Ima_Nombre", "Imagen", "Id_Ima = ? ", "Id_Ima");
		// Callers must pass an id that exists, because get(0) on an empty list throws
		// IndexOutOfBoundsException.
		return mLlenarFondos().get(0);
	}

	/**
	 * Llenar fondos de pantalla
	 */
	private ArrayList<ObjFondoImagen> mLlenarFondos() {
		ArrayList<ObjFondoImagen> lstFondoImagenes = new ArrayList<>();
		try {
			Cursor cursor = sqlLite.getCursor();
			// If reading fails, the error is logged and the rows read up to that point are still
			// returned.
			while (cursor.moveToNext()) {
				ObjFondoImagen objFondoImagen = new ObjFondoImagen();
				objFondoImagen.setiId(cursor.getInt(0));
				objFondoImagen.setsNombre(cursor.getString(1));
				lstFondoImagenes.add(objFondoImagen);
			}
		}catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
		return lstFondoImagenes;
	}

	//endregion
}
