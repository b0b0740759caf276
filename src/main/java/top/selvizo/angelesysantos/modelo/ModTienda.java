package top.selvizo.angelesysantos.modelo;

import top.selvizo.angelesysantos.modelo.dato.DatTienda;

/**
 * Modelo de la tienda (tabla Tienda y lo comprado por el usuario).
 */
public class ModTienda extends DatTienda {

    private static ModTienda instance;

    private ModTienda() {
        super();
    }

    public static ModTienda getInstance() {
        if (instance == null) {
            instance = new ModTienda();
        }
        return instance;
    }
}
