/*
 * Keeps one shared model for the news items, built on the first getInstance call; the private
 * constructor blocks any other instance.
 */
package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatNovedad;

/**
 * Modelo de las novedades (tabla Novedad).
 */
public class ModNovedad extends DatNovedad {

    private static ModNovedad instance;

    private ModNovedad() {
        super();
    }

    public static ModNovedad getInstance() {
        if (instance == null) {
            instance = new ModNovedad();
        }
        return instance;
    }
}
