/*
 * Keeps the achievement catalogue in the local Logro table, and keeps the user's earned
 * achievement ids in oConfiguracion as a '#'-separated string. A batch save runs in one
 * transaction, and a single save goes through mGuardarRegistro keyed by Id_Log. mConsultarLogros
 * uses the earned ids to pick the next pending level of each achievement type, and mLlenarLogros
 * puts the result in the session. mGuardarUsuarioLogro adds an id to the earned string, which
 * changes what the next query returns.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.angelesysantos.objeto.ObjLogro;

public class DatLogro extends Datos {

	private static final String TAG = "DatLogro";
	
	/**
	 * Constructor de clase
	 */
	public DatLogro() {
		super();
	}

	//region Contrato
	
	/**
	 * Guardar logros
	 * @param lstLogros
	 */
	public void mGuardar(ArrayList<ObjLogro> lstLogros) {
		try {
			// One transaction covers the batch. If any insert fails, setTransactionSuccessful is
			// skipped, endTransaction rolls back every row, and the error is only logged.
			sqlLite.getDb().beginTransaction();
			
			for (ObjLogro objLogro : lstLogros) {
				Object[] bindArgs = {
						objLogro.getiId(),
						objLogro.getiIdLTi(),
						objLogro.getsNombre(),
						objLogro.getsDescripcion(),
						objLogro.getiNivel(),
						objLogro.getiPuntos(),
						objLogro.getiObjetivo(),
						objLogro.getiActivo()};
				sqlLite.getDb().execSQL(
						 "INSERT INTO Logro"
						+" (Id_Log"
						+", Id_LTi"
						+", Log_Nombre"
						+", Log_Descripcion"
						+", Log_Nivel"
						+", Log_Puntos"
						+", Log_Objetivo"
						+", Log_Activo)"
						+" VALUES"
						+" (?, ?, ?, ?, ?, ?, ?, ?)", bindArgs);
			}
	
			sqlLite.getDb().setTransactionSuccessful();
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarExito() +": "+ lstLogros.size());
			
		} catch (Exception e) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
		} finally {
			sqlLite.getDb().endTransaction();
		}
	}
	
	/**
	 * Guardar o actualizar logro
	 * @param objLogro
	 */
	public void mGuardar(ObjLogro objLogro) {
		ContentValues values = new ContentValues();
		values.put("Id_LTi", objLogro.getiIdLTi());
		values.put("Log_Nombre", objLogro.getsNombre());
		values.put("Log_Descripcion", objLogro.getsDescripcion());
		values.put("Log_Nivel", objLogro.getiNivel());
		values.put("Log_Puntos", objLogro.getiPuntos());
		values.put("Log_Objetivo", objLogro.getiObjetivo());
		values.put("Log_Activo", objLogro.getiActivo());
		// A result of 0 from mGuardarRegistro is treated as a failed save and is only logged.
		if (mGuardarRegistro("Logro", "Id_Log", objLogro.toString(), objLogro.getiId(), values) == 0) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarError());
		}
	}
	
	/**
	 * Eliminar todo
	 */
	public void mEliminarTodo() {
		try {
			// A null condition deletes every row of Logro.
			int eliminado = sqlLite.delete("Logro", null, null);
			oConfiguracion.mAgregarLog(TAG, "Eliminado: "+ eliminado);
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG,e.getMessage());
		}
	}
	
	/**
	 * Consultar logros
	 */
	public void mConsultarLogros() {
		// For each type Id_LTi, the subquery finds the lowest level among achievements whose id is
		// not yet earned, and the join returns the achievements at that level. Example: type 1 has
		// ids 10, 11 and 12 at levels 1, 2 and 3, and the earned string is "10#11"; the lowest
		// pending level is 3, so only id 12 is listed. A type whose ids are all earned drops out.
		sqlLite.setCursor(
				"l.Id_Log" +
				", l.Id_LTi" +
				", l.Log_Nombre" +
				", l.Log_Descripcion" +
				", l.Log_Nivel" +
				", l.Log_Puntos" +
				", l.Log_Objetivo" +
				", l.Log_Activo",
				"Logro l"
				+" INNER JOIN (SELECT Id_LTi, " +
						" MIN(Log_Nivel) Log_Nivel" +
						" FROM   Logro L" +
						" WHERE Id_Log" +
						" NOT IN "+"("+ oConfiguracion.getsUsuLogros().replace("#", ",") +")"+
						" GROUP BY Id_LTi) UL"+
				" ON L.Id_LTi = UL.Id_LTi"+
				" AND L.Log_Nivel = UL.Log_Nivel ",
				"l.Id_Log > 0",
				"l.Log_Nombre");
		mLlenarLogros();
	}
	
	//endregion

	//region Logros del usuario
	
	/**
	 * Agregar el id del logro a los logros del usuario si aun no esta
	 * @param idLogro
	 * @return long
	 */
	public long mGuardarUsuarioLogro(int idLogro) {
		ArrayList<Integer> lstUsuLogros = new ArrayList<>();
		try {
			// A null string makes StringTokenizer throw, and a non-numeric token makes parseInt
			// throw; both cases end in the catch and return -1.
			StringTokenizer stUsuarioLogros = new StringTokenizer(oConfiguracion.getsUsuLogros(), "#");
			while (stUsuarioLogros.hasMoreTokens()) {
				lstUsuLogros.add(Integer.parseInt(stUsuarioLogros.nextToken()));
			}
			
			boolean encontrado = false;
			
			for (int i = 0; i < lstUsuLogros.size(); i++) {
				if (lstUsuLogros.get(i) == idLogro) {
					encontrado = true;
					break;
				}
			}
			
			// The same id is never added twice: "4#9" with 7 becomes "4#9#7", but with 9 it stays
			// "4#9".
			if (!encontrado) {
				lstUsuLogros.add(idLogro);
			}
			
			StringBuilder usuLogros = new StringBuilder();
			for (int i = 0; i < lstUsuLogros.size(); i++) {
				// The first id is written without a leading '#', so the rebuilt string keeps the
				// stored format.
				usuLogros.append(i == 0 ? lstUsuLogros.get(i) : "#"+ lstUsuLogros.get(i));
			}
			
			oConfiguracion.setsUsuLogros(usuLogros.toString());
			
			return 1;
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
			return -1;
		}
	}
	
	//endregion	
	
	//region Métodos Privados
	
	/**
	 * Llenar logros
	 */
	private void mLlenarLogros() {
		ArrayList<ObjLogro> lstLogros = new ArrayList<>();
		
		try {
			Cursor cursor = sqlLite.getCursor();
			while (cursor.moveToNext()) {
				ObjLogro objLogro = new ObjLogro();
				objLogro.setiId(cursor.getInt(0));
				objLogro.setiIdLTi(cursor.getInt(1));
				objLogro.setsNombre(cursor.getString(2));
				objLogro.setsDescripcion(cursor.getString(3));
				objLogro.setiNivel(cursor.getInt(4));
				objLogro.setiPuntos(cursor.getInt(5));
				objLogro.setiObjetivo(cursor.getInt(6));
				objLogro.setiActivo(cursor.getInt(7));
				lstLogros.add(objLogro);
			}
		}catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
		
		// The session list is replaced even after an error, keeping the rows read before it.
		oSesion.setLstLogros(lstLogros);
	}
	
	//endregion
}
