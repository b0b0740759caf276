// Stand-in for the app's web service and for the sign-in service, which can't be had here: a
// small HTTP server on the loopback address with its own sample data (servidor.json).
//   ws_crear_app       every active row, sMensaje = fecha
//   ws_actualizar_app  the rows changed (sCambio) after fecha up to fecha2, sMensaje = fecha2
//   ws_perfil_guardar  keeps the profile it receives
//   ws_usu_nuevo, ws_login, ws_registro  answer a user made from the request
// The app reaches it through the system property angelesysantos.servidor (ObjConstante).
package servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ServidorWS {
    private final HttpServer oServidor;
    private final JsonObject oDatos;
    private final Map<String, Map<String, String>> mapPerfiles = new ConcurrentHashMap<>();
    private final AtomicInteger iSecuencia = new AtomicInteger(100);

    public ServidorWS() throws IOException {
        oDatos = JsonParser.parseReader(new InputStreamReader(
                ServidorWS.class.getResourceAsStream("/servidor.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        oServidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        oServidor.createContext("/php/", this::mAtender);
        oServidor.start();
    }

    public String getsUrl() {
        return "http://127.0.0.1:" + oServidor.getAddress().getPort();
    }

    /**
     * The last profile kept for that user id, or null.
     */
    public Map<String, String> getPerfil(String sIdUsu) {
        return mapPerfiles.get(sIdUsu);
    }

    public void mDetener() {
        oServidor.stop(0);
    }

    private void mAtender(HttpExchange oIntercambio) throws IOException {
        String sRuta = oIntercambio.getRequestURI().getPath();
        Map<String, String> mapParametros = mParametros(oIntercambio.getRequestURI().getRawQuery());
        JsonObject oRespuesta;
        switch (sRuta.substring(sRuta.lastIndexOf('/') + 1)) {
            case "ws_crear_app.php":
                oRespuesta = mFilas(null, null, mapParametros.get("fecha"));
                break;
            case "ws_actualizar_app.php":
                oRespuesta = mFilas(mapParametros.get("fecha"), mapParametros.get("fecha2"), mapParametros.get("fecha2"));
                break;
            case "ws_perfil_guardar.php":
                mapPerfiles.put(mapParametros.get("IdUsu"), mapParametros);
                oRespuesta = new JsonObject();
                oRespuesta.addProperty("sMensaje", "Perfil guardado: " + mapParametros.get("IdUsu"));
                break;
            case "ws_usu_nuevo.php":
            case "ws_login.php":
            case "ws_registro.php":
                oRespuesta = mUsuario(mapParametros);
                break;
            default:
                oIntercambio.sendResponseHeaders(404, -1);
                oIntercambio.close();
                return;
        }
        byte[] aRespuesta = oRespuesta.toString().getBytes(StandardCharsets.UTF_8);
        oIntercambio.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        oIntercambio.sendResponseHeaders(200, aRespuesta.length);
        try (OutputStream osRespuesta = oIntercambio.getResponseBody()) {
            osRespuesta.write(aRespuesta);
        }
    }

    /**
     * Without sDesde: every active row. With it: every row whose sCambio is after sDesde and not
     * after sHasta, active or not, so that the app learns of the changes.
     */
    private JsonObject mFilas(String sDesde, String sHasta, String sMensaje) {
        JsonObject oRespuesta = new JsonObject();
        for (String sLista : oDatos.keySet()) {
            JsonArray lstFilas = new JsonArray();
            for (JsonElement oElemento : oDatos.getAsJsonArray(sLista)) {
                JsonObject oFila = oElemento.getAsJsonObject();
                String sCambio = oFila.get("sCambio").getAsString();
                boolean bIncluir = sDesde == null
                        ? !oFila.has("iActivo") || oFila.get("iActivo").getAsInt() != 0
                        : sCambio.compareTo(sDesde) > 0 && sCambio.compareTo(sHasta) <= 0;
                if (bIncluir) {
                    lstFilas.add(oFila);
                }
            }
            oRespuesta.add(sLista, lstFilas);
        }
        oRespuesta.addProperty("sMensaje", sMensaje);
        return oRespuesta;
    }

    /**
     * A new user gets the next id; login and registration give back the user they were sent,
     * its Base64 fields decoded.
     */
    private JsonObject mUsuario(Map<String, String> mapParametros) {
        JsonObject oUsuario = new JsonObject();
        String sId = mapParametros.getOrDefault("Id", "0");
        oUsuario.addProperty("iId", mapParametros.containsKey("id") || sId.equals("0") ? iSecuencia.incrementAndGet() : Integer.parseInt(sId));
        oUsuario.addProperty("sDispositivo", mapParametros.getOrDefault("id", ""));
        for (String sCampo : new String[]{"Nombre", "Clave", "Correo", "Fecha", "Dispositivo"}) {
            if (mapParametros.containsKey(sCampo)) {
                oUsuario.addProperty("s" + sCampo, new String(Base64.getMimeDecoder().decode(mapParametros.get(sCampo)), StandardCharsets.UTF_8));
            }
        }
        JsonArray lstUsuarios = new JsonArray();
        lstUsuarios.add(oUsuario);
        JsonObject oRespuesta = new JsonObject();
        oRespuesta.add("lstUsuarios", lstUsuarios);
        oRespuesta.addProperty("sMensaje", "Usuario " + oUsuario.get("iId").getAsInt());
        return oRespuesta;
    }

    /**
     * Each value decoded as a web server decodes a query: %XX escapes (the profile's "21%2324")
     * are read back and '+' is a space.
     */
    private static Map<String, String> mParametros(String sConsulta) {
        Map<String, String> mapParametros = new HashMap<>();
        if (sConsulta != null) {
            for (String sPar : sConsulta.split("&")) {
                int iIgual = sPar.indexOf('=');
                if (iIgual > 0) {
                    mapParametros.put(sPar.substring(0, iIgual), URLDecoder.decode(sPar.substring(iIgual + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return mapParametros;
    }
}
