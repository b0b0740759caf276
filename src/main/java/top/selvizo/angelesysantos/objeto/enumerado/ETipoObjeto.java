package top.selvizo.angelesysantos.objeto.enumerado;

/**
 * Distintos tipos de objetos.
 */
public enum ETipoObjeto {
	/**
	 * Reordering these constants changes their ordinal() and compareTo() results.
	 */
	NORMAL, CREAR;
}
