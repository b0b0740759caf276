package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatContenido;

/**
 * Modelo de los contenidos (tabla Contenido); mConsultar deja el resultado en la sesión.
 */
public class ModContenido extends DatContenido {

    private static ModContenido instance;

    private ModContenido() {
        super();
    }

    public static ModContenido getInstance() {
        if (instance == null) {
            instance = new ModContenido();
        }
        return instance;
    }
}
