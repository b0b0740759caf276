package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatLogro;

/**
 * Modelo de los logros (tabla Logro); mConsultarLogros deja los pendientes en la sesión.
 */
public class ModLogro extends DatLogro {

    private static ModLogro instance;

    private ModLogro() {
        super();
    }

    public static ModLogro getInstance() {
        if (instance == null) {
            instance = new ModLogro();
        }
        return instance;
    }
}
