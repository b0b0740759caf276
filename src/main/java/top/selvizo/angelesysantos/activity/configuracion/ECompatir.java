package top.selvizo.angelesysantos.activity.configuracion;

/**
 * Enum para manejar opciones de compartir el contenido.
 */
public enum ECompatir {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    TEXTO, AUDIO, IMAGEN, VIDEO
}
