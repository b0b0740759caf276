/*
 * Keeps one shared model for the Aplicacion data, made on the first getInstance call; the private
 * constructor stops other code creating more.
 */
package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatAplicacion;

/**
 * Modelo de las aplicaciones hermanas (tabla Aplicacion).
 */
public class ModAplicacion extends DatAplicacion {

    private static ModAplicacion instance;

    private ModAplicacion() {
        super();
    }

    public static ModAplicacion getInstance() {
        if (instance == null) {
            instance = new ModAplicacion();
        }
        return instance;
    }
}
