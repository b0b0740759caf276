/*
 * Keeps one shared model for the postcard images, made on the first getInstance call.
 */
package top.selvizo.angelesysantos.modelo;

import java.util.ArrayList;

import top.selvizo.angelesysantos.modelo.dato.DatFondoImagen;
import top.selvizo.angelesysantos.objeto.ObjFondoImagen;

/**
 * Modelo de las imágenes de las postales (tabla Imagen).
 */
public class ModFondoImagen extends DatFondoImagen {

    private static ModFondoImagen instance;

    private ModFondoImagen() {
        super();
    }

    public static ModFondoImagen getInstance() {
        if (instance == null) {
            instance = new ModFondoImagen();
        }
        return instance;
    }

    /**
     * Returns the list from the inherited mConsultarFondosComprados; nothing is added or filtered
     * here.
     */
    public ArrayList<ObjFondoImagen> mConsultarFondosImagenesComprados() {
        return mConsultarFondosComprados();
    }
}
