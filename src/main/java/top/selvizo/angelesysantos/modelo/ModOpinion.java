/*
 * Keeps one shared model for the user's opinions, made lazily on the first getInstance call; the
 * constructor is private, so there is only this one.
 */
package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatOpinion;

/**
 * Modelo de las opiniones del usuario (tabla Opinion).
 */
public class ModOpinion extends DatOpinion {

    private static ModOpinion instance;

    private ModOpinion() {
        super();
    }

    public static ModOpinion getInstance() {
        if (instance == null) {
            instance = new ModOpinion();
        }
        return instance;
    }
}
