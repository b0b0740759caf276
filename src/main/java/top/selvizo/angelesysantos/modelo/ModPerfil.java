/*
 * Builds the rows of the profile screen from the session. The user's level, points, coins and
 * achievement count come from the configuration, and the usage counters from the session's counter
 * object. Each value is paired with its text from the session language. The shared instance is
 * created on the first getInstance call.
 */
package top.selvizo.angelesysantos.modelo;

import java.util.ArrayList;
import java.util.StringTokenizer;

import top.selvizo.angelesysantos.modelo.dato.DatPerfil;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjContador;
import top.selvizo.angelesysantos.objeto.ObjLenguaje;
import top.selvizo.angelesysantos.objeto.ObjPerfilContador;
import top.selvizo.angelesysantos.objeto.ObjSesion;

/**
 * Modelo del perfil del usuario: sus contadores y el respaldo en el servidor (mPerfilGuardar).
 */
public class ModPerfil extends DatPerfil {

    private static ModPerfil instance;

    private ModPerfil() {
        super();
    }

    public static ModPerfil getInstance() {
        if (instance == null) {
            instance = new ModPerfil();
        }
        return instance;
    }

    /**
     * Level, points, coins and achievements first, then one row per counter.
     */
    public ArrayList<ObjPerfilContador> mPerfilContador() {
        ObjSesion oSesion = ObjSesion.getInstance();
        ObjConfiguracion oConfiguracion = oSesion.getoConfiguracion();
        ObjLenguaje oLenguaje = oSesion.getoLenguaje();
        ObjContador oContador = oSesion.getoContador();
        String sUsuario = oConfiguracion.getsUsuNombre();
        String sContadores = oLenguaje.getsContadores();
        ArrayList<ObjPerfilContador> lstContadores = new ArrayList<>();
        // The first four rows carry the user's name as their third value and the seven counter
        // rows carry the counters text. The list therefore always has eleven rows in this fixed
        // order.
        lstContadores.add(new ObjPerfilContador(oConfiguracion.getiUsuNivel(), oLenguaje.getsNivel(), sUsuario));
        lstContadores.add(new ObjPerfilContador(oConfiguracion.getiUsuPuntos(), oLenguaje.getsFe(), sUsuario));
        lstContadores.add(new ObjPerfilContador(oConfiguracion.getiUsuMonedas(), oLenguaje.getsMonedas(), sUsuario));
        // Achievements are kept as one string of ids separated by '#', so their number is the
        // token count. "3#7#12" gives 3, "#3##7" gives 2 because empty pieces are skipped, and an
        // empty string gives 0.
        lstContadores.add(new ObjPerfilContador(new StringTokenizer(oConfiguracion.getsUsuLogros(), "#").countTokens(),
                oLenguaje.getsLogros(), sUsuario));
        lstContadores.add(new ObjPerfilContador(oContador.getiSesion(), oLenguaje.getsSesiones(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiVistos(), oLenguaje.getsVistos(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiBuscados(), oLenguaje.getsBusquedas(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiComprados(), oLenguaje.getsCompras(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiCrearListas(), oLenguaje.getsListas(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiCompartidos(), oLenguaje.getsCompartir(), sContadores));
        lstContadores.add(new ObjPerfilContador(oContador.getiOpinados(), oLenguaje.getsOpiniones(), sContadores));
        return lstContadores;
    }
}
