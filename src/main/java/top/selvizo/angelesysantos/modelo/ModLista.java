package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatLista;

/**
 * Modelo de las listas (tabla Lista); mConsultar deja el resultado en la sesión.
 */
public class ModLista extends DatLista {

    private static ModLista instance;

    private ModLista() {
        super();
    }

    public static ModLista getInstance() {
        if (instance == null) {
            instance = new ModLista();
        }
        return instance;
    }
}
