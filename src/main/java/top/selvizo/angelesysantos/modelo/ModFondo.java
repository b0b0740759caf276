package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatFondo;

/**
 * Modelo de los fondos de las postales (tabla Fondo).
 */
public class ModFondo extends DatFondo {

    private static ModFondo instance;

    private ModFondo() {
        super();
    }

    public static ModFondo getInstance() {
        if (instance == null) {
            instance = new ModFondo();
        }
        return instance;
    }
}
