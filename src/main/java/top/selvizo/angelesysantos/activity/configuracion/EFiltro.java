package top.selvizo.angelesysantos.activity.configuracion;

/**
 * Enum para definir los tipos de filtro.
 */
public enum EFiltro {
    /**
     * NINGUNO has ordinal 0; inserting constants earlier shifts the ordinals of the later ones.
     */
    NINGUNO, FAVORITO, ESTRELLA, MEGUSTA, VISTO
}
