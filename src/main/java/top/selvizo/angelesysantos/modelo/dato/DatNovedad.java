/*
 * Stores news items in the local Novedad table and reads back the active ones. A batch save shares
 * one transaction, a single item is saved through mGuardarRegistro keyed by Id_Nov, and
 * mConsultarNovedades sets a cursor that mLlenarNovedad reads into ObjNovedad objects in select
 * order.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjNovedad;

public class DatNovedad extends Datos {

	private static final String TAG = "DatNovedad";

	//region Constructor
	
	/**
	 * Constructor de clase
	 */
	public DatNovedad() {
		super();
	}
	
	//endregion

	//region Guardar

	/**
	 * Guardar novedades
	 */
	public void mGuardar(ArrayList<ObjNovedad> lstNovedades) {
		try {
			// If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
			// back the whole batch; the error is only logged.
			sqlLite.getDb().beginTransaction();
			
			for (ObjNovedad objNovedad : lstNovedades) {
				Object[] bindArgs = {
						objNovedad.getiId(),
						objNovedad.getsNombre(),
						objNovedad.getsDescripcion(),
						objNovedad.getsLink(),
						objNovedad.getsImagen(),
						objNovedad.getiActivo()};
				sqlLite.getDb().execSQL(
						 "INSERT INTO Novedad"
						+" (Id_Nov"
						+", Nov_Nombre"
						+", Nov_Descripcion"
						+", Nov_Link"
						+", Nov_Imagen"
						+", Nov_Activo)"
						+" VALUES"
						+" (?, ?, ?, ?, ?, ?)", bindArgs);
			}

			sqlLite.getDb().setTransactionSuccessful();
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarExito() +": "+ lstNovedades.size());
			
		} catch (Exception e) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
		} finally {
			sqlLite.getDb().endTransaction();
		}
	}
	
	/**
	 * Guardar o actualizar novedad
	 */
	public void mGuardar(ObjNovedad objNovedad) {
		ContentValues values = new ContentValues();
		values.put("Nov_Nombre", objNovedad.getsNombre());
		values.put("Nov_Descripcion", objNovedad.getsDescripcion());
		values.put("Nov_Link", objNovedad.getsLink());
		values.put("Nov_Imagen", objNovedad.getsImagen());
		values.put("Nov_Activo", objNovedad.getiActivo());
		// A result of 0 from mGuardarRegistro is logged as a save error, and nothing is returned
		// to the caller.
		if (mGuardarRegistro("Novedad", "Id_Nov", objNovedad.toString(), objNovedad.getiId(), values) == 0) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
		}
	}

	/**
	 * Eliminar todo
	 */
	public void mEliminarTodo() {
		try {
			// A null condition removes every news row.
			int eliminado = sqlLite.delete("Novedad", null, null);
			oConfiguracion.mAgregarLog(TAG, "Eliminado: "+ eliminado);
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
	}
	
	//endregion
	
	//region Consultar
	
	/**
	 * Consultar las novedades activas
	 */
	public ArrayList<ObjNovedad> mConsultarNovedades() {
		// Selects only rows with Nov_Activo = 1, newest id first. Here the image column comes
		// before the link, the reverse of the insert order, and mLlenarNovedad reads them in this
		// select order.
		sqlLite.setCursor( 
				 "n.Id_Nov"
				+", n.Nov_Nombre"
				+", n.Nov_Descripcion"
				+", n.Nov_Imagen"
				+", n.Nov_Link"
				+", n.Nov_Activo ",
				"Novedad n ", 
				"n.Nov_Activo = 1 ", 
				"n.Id_Nov DESC");
		return mLlenarNovedad();
	}
	
	//endregion
	
	//region Llenar elementos

	/**
	 * Consultar novedades
	 */
	private ArrayList<ObjNovedad> mLlenarNovedad() {
		ArrayList<ObjNovedad> lstNovedades = new ArrayList<>();
		// There is no try/catch here, unlike the other fillers, so a cursor error reaches the
		// caller of mConsultarNovedades.
		Cursor cursor = sqlLite.getCursor();

		while (cursor.moveToNext()) {
			ObjNovedad objNovedad = new ObjNovedad();
			objNovedad.setiId(cursor.getInt(0));
			objNovedad.setsNombre(cursor.getString(1));
			objNovedad.setsDescripcion(cursor.getString(2));
			objNovedad.setsImagen(cursor.getString(3));
			objNovedad.setsLink(cursor.getString(4));
			objNovedad.setiActivo(cursor.getInt(5));
			lstNovedades.add(objNovedad);
		}
		
		return lstNovedades;
	}
	
	//endregion
}
