/*
 * Stores, reads and deletes user lists in the local Lista table. A batch save runs in one
 * transaction, and a single list is saved through mGuardarRegistro using the list and user ids as
 * its key. Each read sets a cursor that left-joins each list with its Opinion row of type 2, then
 * passes that cursor to a filler: mObtenerLista for one row, mLlenarMisListas to return the rows,
 * or mLlenarListas to place them in the session. mLista turns each row into an ObjLista with its
 * ObjOpinion, so every select must keep the same 16 columns in the same order.
 */
package top.selvizo.angelesysantos.modelo.dato;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;

import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjOpinion;
import top.selvizo.angelesysantos.objeto.enumerado.ETipoObjeto;

public class DatLista extends Datos {

	private static final String TAG = "DatLista";

	//region Constructor
	
	/**
	 * Constructor de clase
	 */
	public DatLista() {
		super();
	}
	
	//endregion

	//region Guardar

	/**
	 * Guardar listas
	 */
	public void mGuardar(ArrayList<ObjLista> lstListas) {
		try {
			// All inserts share one transaction. If any insert throws, setTransactionSuccessful is
			// skipped, endTransaction in finally rolls back the whole batch, and the error is only
			// logged.
			sqlLite.getDb().beginTransaction();
			
			for (ObjLista objLista : lstListas) {
				Object[] bindArgs = {
						objLista.getiId(),
						objLista.getiIdUsu(),
						objLista.getiIdPro(),
						objLista.getsNombre(),
						objLista.getsDescripcion(),
						objLista.getsContenido(),
						objLista.getiModificado()};
				sqlLite.getDb().execSQL(
						 "INSERT INTO Lista"
						+" (Id_Lis"
						+", Id_Usu"
						+", Id_Pro"
						+", Lis_Nombre"
						+", Lis_Descripcion"
						+", Lis_Contenido"
						+", Lis_Modificado)"
						+" VALUES"
						+" (?, ?, ?, ?, ?, ?, ?)", bindArgs);
			}

			sqlLite.getDb().setTransactionSuccessful();
			oSesion.getoConfiguracion().mAgregarLog(TAG, oLenguaje.getsGuardarExito() +": "+ lstListas.size());
			
		} catch (Exception e) {
			oSesion.getoConfiguracion().mAgregarLog(TAG, e.getMessage());
		} finally {
			sqlLite.getDb().endTransaction();
		}
	}
	
	/**
	 * Guardar o actualizar lista
	 * @param objLista
	 * @return long
	 */
	public long mGuardar(ObjLista objLista) {
		ContentValues values = new ContentValues();
		values.put("Id_Pro", objLista.getiIdPro());
		values.put("Lis_Nombre", objLista.getsNombre());
		values.put("Lis_Descripcion", objLista.getsDescripcion());
		values.put("Lis_Contenido", objLista.getsContenido());
		values.put("Lis_Modificado", objLista.getiModificado());
		// Id_Lis and Id_Usu are not put into values. They form the key that mGuardarRegistro uses
		// to find the row, and its result is returned unchanged.
		String[] where = {"Id_Lis", "Id_Usu"};
		int[] whereArgs = {objLista.getiId(), objLista.getiIdUsu()};
		return mGuardarRegistro("Lista", where, objLista.toString(), whereArgs, values);
	}
	
	//endregion
	
	//region Consultar
	
	/**
	 * Consultar lista por el ID
	 * @param idLista
	 * @return ObjLista
	 */
	public ObjLista mConsultarPorId(int idLista) {
		// The LEFT JOIN keeps lists that have no opinion, and IFNULL turns a missing Visto or
		// Descargado into 0. Returns null when no list has this id or when reading fails.
		sqlLite.setCursorIgual(idLista+ "", 
				 "l.Id_Lis"
				+", l.Id_Usu"
				+", l.Lis_Nombre"
				+", l.Lis_Descripcion"
				+", l.Lis_Contenido"
				+", l.Id_Pro"
				+", l.Lis_Modificado"
				+", op.Opi_Megusta"
				+", op.Opi_Estrellas"
				+", op.Opi_Corregir"
				+", IFNULL(op.Opi_Visto, 0)"
				+", IFNULL(op.Opi_Descargado, 0)"
				+", op.Opi_Favorito"
				+", op.Opi_Comentarios"
				+", op.Opi_Excluido"
				+", op.Id_OTi ",
				"Lista l"
				+" LEFT JOIN Opinion op ON l.Id_Lis = op.Id_Opi AND op.Id_OTi = 2", 
				"l.Id_Lis = ? ", 
				"l.Lis_Nombre");
		return mObtenerLista();
	}
	
	/**
	 * Consultar las listas por el ID del propietario
	 * @param idPropietario
	 * @return ArrayList&lt;ObjLista&gt;
	 */
	public ArrayList<ObjLista> mConsultarPorPropietario(int idPropietario) {
		// Filters on the owner column Id_Pro, not on Id_Usu. Returns the lists ordered by name, or
		// an empty list when nothing matches or reading fails.
		sqlLite.setCursorIgual(idPropietario+ "", 
				 "l.Id_Lis"
				+", l.Id_Usu"
				+", l.Lis_Nombre"
				+", l.Lis_Descripcion"
				+", l.Lis_Contenido"
				+", l.Id_Pro"
				+", l.Lis_Modificado"
				+", op.Opi_Megusta"
				+", op.Opi_Estrellas"
				+", op.Opi_Corregir"
				+", IFNULL(op.Opi_Visto, 0)"
				+", IFNULL(op.Opi_Descargado, 0)"
				+", op.Opi_Favorito"
				+", op.Opi_Comentarios"
				+", op.Opi_Excluido"
				+", op.Id_OTi ",
				"Lista l"
				+" LEFT JOIN Opinion op ON l.Id_Lis = op.Id_Opi AND op.Id_OTi = 2", 
				"l.Id_Pro = ? ", 
				"l.Lis_Nombre");
		return mLlenarMisListas();
	}

	/**
	 * Consultar listas
	 * @param valorBuscar
	 */
	public void mConsultar(String valorBuscar) {
		valorBuscar = mQuitarAcentos(valorBuscar);
		// Escapar comillas simples para el literal SQL
		String valorSeguro = valorBuscar == null ? null : valorBuscar.replace("'", "''");
		
		// Matching ignores case and the five lowercase accented vowels in the name. For example, a
		// value that reaches the query as "oracion" matches the name "Oración": LOWER gives
		// "oración", the REPLACE calls give "oracion", and like '%oracion%' succeeds. The results
		// replace the session list through mLlenarListas.
		sqlLite.setCursor("l.Id_Lis"
				+", l.Id_Usu"
				+", l.Lis_Nombre"
				+", l.Lis_Descripcion"
				+", l.Lis_Contenido"
				+", l.Id_Pro"
				+", l.Lis_Modificado"
				+", op.Opi_Megusta"
				+", op.Opi_Estrellas"
				+", op.Opi_Corregir"
				+", IFNULL(op.Opi_Visto, 0)"
				+", IFNULL(op.Opi_Descargado, 0)"
				+", op.Opi_Favorito"
				+", op.Opi_Comentarios"
				+", op.Opi_Excluido"
				+", op.Id_OTi ",
				"Lista l"
				+" LEFT JOIN Opinion op ON l.Id_Lis = op.Id_Opi AND op.Id_OTi = 2", 
				"REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(l.Lis_Nombre),'á','a'), 'é','e'), 'í','i'), 'ó','o'), 'ú','u') like LOWER('%"+ valorSeguro +"%') ", 
				"l.Lis_Nombre");
		
		mLlenarListas();
	}
	
	//endregion
	
	//region Eliminar
	
	/**
	 * Eliminar lista
	 * @param idLista
	 * @return int
	 */
	public int mEliminar(int idLista, int idUsuario) {
		// A result of -1 means the delete threw; otherwise the value from sqlLite.delete is passed
		// back. A row is removed only when both the list id and the user id match.
		int eliminado = -1;
		try {
			final String CONDICION = "Id_Lis = "+ idLista +" AND Id_Usu = "+ idUsuario;
			eliminado = sqlLite.delete("Lista", CONDICION, null);
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
		return eliminado;
	}
	
	/**
	 * Eliminar todo
	 */
	public void mEliminarTodo(int idPropietario) {
		try {
			// Removes every list of this owner; the count is only logged.
			final String CONDICION = "Id_Pro = "+ idPropietario;
			int eliminado = sqlLite.delete("Lista", CONDICION, null);
			oConfiguracion.mAgregarLog(TAG, "Eliminado: "+ eliminado);
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
	}
	
	//endregion

	//region LLenar elementos
	
	/**
	 * Obtener la primera la lista del cursor
	 * @return ObjLista
	 */
	private ObjLista mObtenerLista() {
		ObjLista objLista = null;
		try {
			Cursor cursor = sqlLite.getCursor();

			// Only the first row is read, even if the cursor holds more.
			if (cursor.moveToFirst()) {
				objLista = mLista(cursor);
			}
			
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
		
		return objLista;
	}
	
	/**
	 * Consultar listas
	 */
	private void mLlenarListas() {
		ArrayList<ObjLista> lstListas = new ArrayList<>();
		try {
			Cursor cursor = sqlLite.getCursor();
			
			while (cursor.moveToNext()) {
				ObjLista objLista = mLista(cursor);
				lstListas.add(objLista);
			}
		
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());

			// On a read failure the session still receives a list: the rows read before the error,
			// followed by a marker item with id -1 whose name is the language's query-error text.
			ObjLista objLista = new ObjLista();
			objLista.setiId(-1);
			objLista.setsNombre(oSesion.getoLenguaje().getsExcepcionConsulta());
			lstListas.add(objLista);
		}
		
		oSesion.setLstListas(lstListas);
	}
	
	/**
	 * Consultar listas creadas
	 */
	private ArrayList<ObjLista> mLlenarMisListas() {
		ArrayList<ObjLista> lstListas = new ArrayList<>();
		try {
			Cursor cursor = sqlLite.getCursor();
			
			while (cursor.moveToNext()) {
				ObjLista objLista = mLista(cursor);
				lstListas.add(objLista);
			}
		
		} catch (Exception e) {
			oConfiguracion.mAgregarLog(TAG, e.getMessage());
		}
		
		return lstListas;
	}
	
	/**
	 * Llenar los datos de la lista y su opinion desde el cursor
	 * @param cursor
	 * @return ObjLista
	 */
	private ObjLista mLista(Cursor cursor) {
		// The column indexes follow the select order shared by the three queries, so changing one
		// select means changing these reads too. Every list is marked ETipoObjeto.NORMAL, and its
		// opinion takes the list's id.
		ObjLista objLista = new ObjLista();
		objLista.setiId(cursor.getInt(0));
		objLista.setiIdUsu(cursor.getInt(1));
		objLista.setsNombre(cursor.getString(2));
		objLista.setsDescripcion(cursor.getString(3));
		objLista.setsContenido(cursor.getString(4));
		objLista.setiIdPro(cursor.getInt(5));
		objLista.setiModificado(cursor.getInt(6));
		objLista.seteTipoObjeto(ETipoObjeto.NORMAL);
		ObjOpinion objOpinion = new ObjOpinion();
		objOpinion.setiId(objLista.getiId());
		objOpinion.setiMeGusta(cursor.getInt(7));
		objOpinion.setiEstrellas(cursor.getInt(8));
		objOpinion.setiCorregir(cursor.getInt(9));
		objOpinion.setiVisto(cursor.getInt(10));
		objOpinion.setiDescargado(cursor.getInt(11));
		objOpinion.setiFavorito(cursor.getInt(12));
		objOpinion.setsComentarios(cursor.getString(13));
		objOpinion.setiExcluido(cursor.getInt(14));
		objOpinion.setiIdOTi(cursor.getInt(15));
		objLista.setoOpinion(objOpinion);
		return objLista;
	}
	
	//endregion
}
