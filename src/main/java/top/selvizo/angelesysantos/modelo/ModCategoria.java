/*
 * Keeps one shared model for the categories, created on the first getInstance call; no other
 * instance can be made since the constructor is private.
 */
package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatCategoria;

/**
 * Modelo de las categorías (tabla Categoria).
 */
public class ModCategoria extends DatCategoria {

    private static ModCategoria instance;

    private ModCategoria() {
        super();
    }

    public static ModCategoria getInstance() {
        if (instance == null) {
            instance = new ModCategoria();
        }
        return instance;
    }
}
