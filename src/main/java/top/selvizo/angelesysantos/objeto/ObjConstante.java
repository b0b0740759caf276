/*
 * Gathers the constants the program shares: colour strings, integer codes for yes/no flags,
 * owners, item kinds, view modes, shop entries and achievements, numeric caps, database and
 * package identifiers, and web-service endpoints. Almost every value is a literal. Only the
 * endpoint strings are computed, once, while the class is initialised, from a single system
 * property. ObjContador takes its counter caps from here, and ObjConsultaSQL's ordering argument
 * fits the ORDER constants.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * Every member is static; the class keeps Java's implicit public no-argument constructor, so
 * nothing prevents creating an instance.
 */
public class ObjConstante {
    /**
     * Each colour is a seven-character "#RRGGBB" string with no alpha pair, the form Android's
     * Color.parseColor accepts. A family runs from 50, the palest, to 900, the darkest. For
     * example, PURPURA_50 #F3E5F5 has red 0xF3 = 243, while PURPURA_900 #4A148C has red 0x4A = 74.
     * The A100 to A700 entries are a separate, more saturated series and do not continue the
     * 50–900 order.
     */
    public static final String PURPURA_50 = "#F3E5F5";
    public static final String PURPURA_100 = "#E1BEE7";
    public static final String PURPURA_200 = "#CE93D8";
    public static final String PURPURA_300 = "#BA68C8";
    public static final String PURPURA_400 = "#AB47BC";
    public static final String PURPURA_500 = "#9C27B0";
    public static final String PURPURA_600 = "#8E24AA";
    public static final String PURPURA_700 = "#7B1FA2";
    public static final String PURPURA_800 = "#6A1B9A";
    public static final String PURPURA_900 = "#4A148C";
    public static final String PURPURA_A100 = "#EA80FC";
    public static final String PURPURA_A200 = "#E040FB";
    public static final String PURPURA_A400 = "#D500F9";
    public static final String PURPURA_A700 = "#AA00FF";

    /**
     * INDIGO_500 #3F51B5 splits into red 63, green 81 and blue 181; blue is the largest channel in
     * every INDIGO shade, from 50 to A700.
     */
    public static final String INDIGO_50 = "#E8EAF6";
    public static final String INDIGO_100 = "#C5CAE9";
    public static final String INDIGO_200 = "#9FA8DA";
    public static final String INDIGO_300 = "#7986CB";
    public static final String INDIGO_400 = "#5C6BC0";
    public static final String INDIGO_500 = "#3F51B5";
    public static final String INDIGO_600 = "#3949AB";
    public static final String INDIGO_700 = "#303F9F";
    public static final String INDIGO_800 = "#283593";
    public static final String INDIGO_900 = "#1A237E";
    public static final String INDIGO_A100 = "#8C9EFF";
    public static final String INDIGO_A200 = "#536DFE";
    public static final String INDIGO_A400 = "#3D5AFE";
    public static final String INDIGO_A700 = "#304FFE";

    /**
     * AZUL is a different family from INDIGO: AZUL_500 #2196F3 has green 0x96 = 150, where
     * INDIGO_500 has 0x51 = 81.
     */
    public static final String AZUL_50 = "#E3F2FD";
    public static final String AZUL_100 = "#BBDEFB";
    public static final String AZUL_200 = "#90CAF9";
    public static final String AZUL_300 = "#64B5F6";
    public static final String AZUL_400 = "#42A5F5";
    public static final String AZUL_500 = "#2196F3";
    public static final String AZUL_600 = "#1E88E5";
    public static final String AZUL_700 = "#1976D2";
    public static final String AZUL_800 = "#1565C0";
    public static final String AZUL_900 = "#0D47A1";
    public static final String AZUL_A100 = "#82B1FF";
    public static final String AZUL_A200 = "#448AFF";
    public static final String AZUL_A400 = "#2979FF";
    public static final String AZUL_A700 = "#2962FF";

    /**
     * AMARILLO_A200 #FFFF00 sets red and green to 255 and blue to 0. The 600–900 shades lower
     * green, so AMARILLO_900 #F57F17, with green 0x7F = 127, leans toward orange.
     */
    public static final String AMARILLO_50 = "#FFFDE7";
    public static final String AMARILLO_100 = "#FFF9C4";
    public static final String AMARILLO_200 = "#FFF59D";
    public static final String AMARILLO_300 = "#FFF176";
    public static final String AMARILLO_400 = "#FFEE58";
    public static final String AMARILLO_500 = "#FFEB3B";
    public static final String AMARILLO_600 = "#FDD835";
    public static final String AMARILLO_700 = "#FBC02D";
    public static final String AMARILLO_800 = "#F9A825";
    public static final String AMARILLO_900 = "#F57F17";
    public static final String AMARILLO_A100 = "#FFFF8D";
    public static final String AMARILLO_A200 = "#FFFF00";
    public static final String AMARILLO_A400 = "#FFEA00";
    public static final String AMARILLO_A700 = "#FFD600";

    /**
     * DORADO and NARANJA overlap: DORADO_900 #FF6F00 and NARANJA_A700 #FF6D00 differ only by 2 in
     * the green channel (111 against 109).
     */
    public static final String DORADO_50 = "#FFF8E1";
    public static final String DORADO_100 = "#FFECB3";
    public static final String DORADO_200 = "#FFE082";
    public static final String DORADO_300 = "#FFD54F";
    public static final String DORADO_400 = "#FFCA28";
    public static final String DORADO_500 = "#FFC107";
    public static final String DORADO_600 = "#FFB300";
    public static final String DORADO_700 = "#FFA000";
    public static final String DORADO_800 = "#FF8F00";
    public static final String DORADO_900 = "#FF6F00";
    public static final String DORADO_A100 = "#FFE57F";
    public static final String DORADO_A200 = "#FFD740";
    public static final String DORADO_A400 = "#FFC400";
    public static final String DORADO_A700 = "#FFAB00";

    /**
     * ROJO_A700 #D50000 has green and blue both at zero, so it is pure red at 213 out of 255.
     */
    public static final String ROJO_50 = "#FFEBEE";
    public static final String ROJO_100 = "#FFCDD2";
    public static final String ROJO_200 = "#EF9A9A";
    public static final String ROJO_300 = "#E57373";
    public static final String ROJO_400 = "#EF5350";
    public static final String ROJO_500 = "#F44336";
    public static final String ROJO_600 = "#E53935";
    public static final String ROJO_700 = "#D32F2F";
    public static final String ROJO_800 = "#C62828";
    public static final String ROJO_900 = "#B71C1C";
    public static final String ROJO_A100 = "#FF8A80";
    public static final String ROJO_A200 = "#FF5252";
    public static final String ROJO_A400 = "#FF1744";
    public static final String ROJO_A700 = "#D50000";

    /**
     * ROSA keeps more blue than ROJO at the same step: ROSA_500 #E91E63 has blue 0x63 = 99, while
     * ROJO_500 #F44336 has 0x36 = 54.
     */
    public static final String ROSA_50 = "#FCE4EC";
    public static final String ROSA_100 = "#F8BBD0";
    public static final String ROSA_200 = "#F48FB1";
    public static final String ROSA_300 = "#F06292";
    public static final String ROSA_400 = "#EC407A";
    public static final String ROSA_500 = "#E91E63";
    public static final String ROSA_600 = "#D81B60";
    public static final String ROSA_700 = "#C2185B";
    public static final String ROSA_800 = "#AD1457";
    public static final String ROSA_900 = "#880E4F";
    public static final String ROSA_A100 = "#FF80AB";
    public static final String ROSA_A200 = "#FF4081";
    public static final String ROSA_A400 = "#F50057";
    public static final String ROSA_A700 = "#C51162";

    /**
     * MARRON defines only the ten 50–900 shades, and there are no MARRON_A100 to MARRON_A700
     * constants. GRIS and GRIS_AZUL are built the same way.
     */
    public static final String MARRON_50 = "#EFEBE9";
    public static final String MARRON_100 = "#D7CCC8";
    public static final String MARRON_200 = "#BCAAA4";
    public static final String MARRON_300 = "#A1887F";
    public static final String MARRON_400 = "#8D6E63";
    public static final String MARRON_500 = "#795548";
    public static final String MARRON_600 = "#6D4C41";
    public static final String MARRON_700 = "#5D4037";
    public static final String MARRON_800 = "#4E342E";
    public static final String MARRON_900 = "#3E2723";

    /**
     * VERDE_CLARO, VERDE, VERDE_AMARILLO and VERDE_AZUL are four distinct families, so the prefix
     * VERDE_ alone does not pick one. For example, VERDE_CLARO_500 #8BC34A and VERDE_500 #4CAF50
     * differ in red by 0x8B − 0x4C = 63.
     */
    public static final String VERDE_CLARO_50 = "#F1F8E9";
    public static final String VERDE_CLARO_100 = "#DCEDC8";
    public static final String VERDE_CLARO_200 = "#C5E1A5";
    public static final String VERDE_CLARO_300 = "#AED581";
    public static final String VERDE_CLARO_400 = "#9CCC65";
    public static final String VERDE_CLARO_500 = "#8BC34A";
    public static final String VERDE_CLARO_600 = "#7CB342";
    public static final String VERDE_CLARO_700 = "#689F38";
    public static final String VERDE_CLARO_800 = "#558B2F";
    public static final String VERDE_CLARO_900 = "#33691E";
    public static final String VERDE_CLARO_A100 = "#CCFF90";
    public static final String VERDE_CLARO_A200 = "#B2FF59";
    public static final String VERDE_CLARO_A400 = "#76FF03";
    public static final String VERDE_CLARO_A700 = "#64DD17";

    public static final String VERDE_50 = "#E8F5E9";
    public static final String VERDE_100 = "#C8E6C9";
    public static final String VERDE_200 = "#A5D6A7";
    public static final String VERDE_300 = "#81C784";
    public static final String VERDE_400 = "#66BB6A";
    public static final String VERDE_500 = "#4CAF50";
    public static final String VERDE_600 = "#43A047";
    public static final String VERDE_700 = "#388E3C";
    public static final String VERDE_800 = "#2E7D32";
    public static final String VERDE_900 = "#1B5E20";
    public static final String VERDE_A100 = "#B9F6CA";
    public static final String VERDE_A200 = "#69F0AE";
    public static final String VERDE_A400 = "#00E676";
    public static final String VERDE_A700 = "#00C853";

    public static final String VERDE_AMARILLO_50 = "#F9FBE7";
    public static final String VERDE_AMARILLO_100 = "#F0F4C3";
    public static final String VERDE_AMARILLO_200 = "#E6EE9C";
    public static final String VERDE_AMARILLO_300 = "#DCE775";
    public static final String VERDE_AMARILLO_400 = "#D4E157";
    public static final String VERDE_AMARILLO_500 = "#CDDC39";
    public static final String VERDE_AMARILLO_600 = "#C0CA33";
    public static final String VERDE_AMARILLO_700 = "#AFB42B";
    public static final String VERDE_AMARILLO_800 = "#9E9D24";
    public static final String VERDE_AMARILLO_900 = "#827717";
    public static final String VERDE_AMARILLO_A100 = "#F4FF81";
    public static final String VERDE_AMARILLO_A200 = "#EEFF41";
    public static final String VERDE_AMARILLO_A400 = "#C6FF00";
    public static final String VERDE_AMARILLO_A700 = "#AEEA00";

    /**
     * VERDE_AZUL_500 #009688 has red at 0, green 150 and blue 136; every 500–900 shade of this
     * family also keeps red at 0.
     */
    public static final String VERDE_AZUL_50 = "#E0F2F1";
    public static final String VERDE_AZUL_100 = "#B2DFDB";
    public static final String VERDE_AZUL_200 = "#80CBC4";
    public static final String VERDE_AZUL_300 = "#4DB6AC";
    public static final String VERDE_AZUL_400 = "#26A69A";
    public static final String VERDE_AZUL_500 = "#009688";
    public static final String VERDE_AZUL_600 = "#00897B";
    public static final String VERDE_AZUL_700 = "#00796B";
    public static final String VERDE_AZUL_800 = "#00695C";
    public static final String VERDE_AZUL_900 = "#004D40";
    public static final String VERDE_AZUL_A100 = "#A7FFEB";
    public static final String VERDE_AZUL_A200 = "#64FFDA";
    public static final String VERDE_AZUL_A400 = "#1DE9B6";
    public static final String VERDE_AZUL_A700 = "#00BFA5";

    public static final String CIAN_50 = "#E0F7FA";
    public static final String CIAN_100 = "#B2EBF2";
    public static final String CIAN_200 = "#80DEEA";
    public static final String CIAN_300 = "#4DD0E1";
    public static final String CIAN_400  = "#26C6DA";
    public static final String CIAN_500 = "#00BCD4";
    public static final String CIAN_600 = "#00ACC1";
    public static final String CIAN_700 = "#0097A7";
    public static final String CIAN_800 = "#00838F";
    public static final String CIAN_900 = "#006064";
    public static final String CIAN_A100 = "#84FFFF";
    public static final String CIAN_A200 = "#18FFFF";
    public static final String CIAN_A400 = "#00E5FF";
    public static final String CIAN_A700 = "#00B8D4";

    public static final String NARANJA_50  = "#FFF3E0";
    public static final String NARANJA_100 = "#FFE0B2";
    public static final String NARANJA_200 = "#FFCC80";
    public static final String NARANJA_300 = "#FFB74D";
    public static final String NARANJA_400 = "#FFA726";
    public static final String NARANJA_500 = "#FF9800";
    public static final String NARANJA_600 = "#FB8C00";
    public static final String NARANJA_700 = "#F57C00";
    public static final String NARANJA_800 = "#EF6C00";
    public static final String NARANJA_900 = "#E65100";
    public static final String NARANJA_A100 = "#FFD180";
    public static final String NARANJA_A200 = "#FFAB40";
    public static final String NARANJA_A400 = "#FF9100";
    public static final String NARANJA_A700 = "#FF6D00";

    /**
     * GRIS_50 is declared last, after GRIS_900, although it is the palest, so declaration order
     * here does not follow lightness. Each grey has equal red, green and blue; for example,
     * GRIS_500 #9E9E9E is 158 in all three.
     */
    public static final String GRIS_100 = "#F5F5F5";
    public static final String GRIS_200 = "#EEEEEE";
    public static final String GRIS_300 = "#E0E0E0";
    public static final String GRIS_400 = "#BDBDBD";
    public static final String GRIS_500 = "#9E9E9E";
    public static final String GRIS_600 = "#757575";
    public static final String GRIS_700 = "#616161";
    public static final String GRIS_800 = "#424242";
    public static final String GRIS_900 = "#212121";
    public static final String GRIS_50  = "#FAFAFA";

    /**
     * Unlike GRIS, these greys are not neutral: GRIS_AZUL_500 #607D8B has blue 139 above green 125
     * and red 96.
     */
    public static final String GRIS_AZUL_50 = "#ECEFF1";
    public static final String GRIS_AZUL_100 = "#CFD8DC";
    public static final String GRIS_AZUL_200 = "#B0BEC5";
    public static final String GRIS_AZUL_300 = "#90A4AE";
    public static final String GRIS_AZUL_400 = "#78909C";
    public static final String GRIS_AZUL_500 = "#607D8B";
    public static final String GRIS_AZUL_600 = "#546E7A";
    public static final String GRIS_AZUL_700 = "#455A64";
    public static final String GRIS_AZUL_800 = "#37474F";
    public static final String GRIS_AZUL_900 = "#263238";

    /**
     * BLANCO sets all three channels to 255 and NEGRO sets all three to 0; neither belongs to a
     * numbered family.
     */
    public static final String BLANCO = "#FFFFFF";
    public static final String NEGRO = "#000000";

    /**
     * SI is 0 and NO is 1, the reverse of reading an int as a boolean where nonzero means true. A
     * stored flag must therefore be compared with these constants, not tested for zero or nonzero.
     */
    public static final int SI = 0;
    public static final int NO = 1;

    /**
     * Owner codes run from 0 to 3. PROPIETARIO_CATEGORIA alone is negative (-1), which keeps it
     * outside that range.
     */
    public static final int PROPIETARIO_SERVIDOR = 0;
    public static final int PROPIETARIO_USUARIO = 1;
    public static final int PROPIETARIO_GRUPO = 2;
    public static final int PROPIETARIO_TIENDA = 3;
    public static final int PROPIETARIO_CATEGORIA = -1;

    /**
     * Item kinds start at 1, so an int left at Java's default 0 matches none of TIPO_CONTENIDO,
     * TIPO_LISTA or TIPO_CATEGORIA.
     */
    public static final int TIPO_CONTENIDO = 1;
    public static final int TIPO_LISTA = 2;
    public static final int TIPO_CATEGORIA = 3;

    /**
     * View modes are 0, 1 and 2 with MODO_VISTA_NORMAL at 0, so an int left at Java's default 0
     * equals the normal mode.
     */
    public static final int MODO_VISTA_NORMAL = 0;
    public static final int MODO_VISTA_COMPACTA = 1;
    public static final int MODO_VISTA_SENCILLA = 2;

    /**
     * Shop codes cover 1 through 9 with no gaps and no repeats. TIENDA_CONTENIDO (9) is declared
     * before TIENDA_OBJETO (8), so declaration order is not numeric order.
     */
    public static final int TIENDA_FONDO = 1;
    public static final int TIENDA_IMAGEN = 2;
    public static final int TIENDA_LISTA = 3;
    public static final int TIENDA_POSTAL = 4;
    public static final int TIENDA_MONEDA = 5;
    public static final int TIENDA_LIMITE = 6;
    public static final int TIENDA_FUNCIONALIDAD = 7;
    public static final int TIENDA_CONTENIDO  = 9;
    public static final int TIENDA_OBJETO = 8;

    /**
     * Achievement codes span 1 to 11, and RECOMPENSA_SESION and LOGRO_CREAR_LISTA both equal 5. A
     * comparison against either one therefore also matches the other, and Java rejects the pair as
     * separate case labels in one switch.
     */
    public static final int LOGRO_VER = 2;
    public static final int LOGRO_MARCAR = 3;
    public static final int LOGRO_TIENDA = 4;
    public static final int RECOMPENSA_SESION = 5;
    public static final int LOGRO_SESION = 7;
    public static final int LOGRO_GRUPO = 10;
    public static final int LOGRO_CREAR = 11;
    public static final int LOGRO_BUSCAR = 1;
    public static final int LOGRO_COMENTAR = 8;
    public static final int LOGRO_OPINAR = 9;
    public static final int LOGRO_CREAR_LISTA = 5;
    public static final int LOGRO_COMPARTIR = 6;


    /**
     * Both values are column names qualified with the table alias "o". They fit ObjConsultaSQL's
     * sOrdenar argument, which toString places after ORDER BY, and they resolve only if the
     * query's FROM fragment gives its table the alias o.
     */
    public static final String ORDENAR_FECHA = "o.Con_Fiesta";
    public static final String ORDENAR_NOMBRE = "o.Con_Nombre";

    public static final int TAM_LETRA = 14;

    /**
     * LIMITE_1000000, LIMITE_10000, LIMITE_1000 and LIMITE_200 are the caps of ObjContador's
     * setters.
     */
    public static final int LIMITE_LOG = 50;
    public static final int LIMITE_BITACORA = 30;
    public static final int LIMITE_10 = 10;
    public static final int LIMITE_100 = 100;
    public static final int LIMITE_200 = 200;
    public static final int LIMITE_1000 = 1000;
    public static final int LIMITE_10000 = 10000;
    public static final int LIMITE_1000000 = 1000000;
    /**
     * LIMITE_MONEDAS is eight nines and LIMITE_PUNTOS is nine nines; both are below
     * Integer.MAX_VALUE (2,147,483,647). Even LIMITE_PUNTOS + LIMITE_PUNTOS = 1,999,999,998 still
     * fits in an int, so adding two capped point values cannot overflow.
     */
    public static final int LIMITE_MONEDAS = 99999999;
    public static final int LIMITE_PUNTOS = 999999999;
    /**
     * LIMITE_NIVEL and LIMITE_100 are separate names for the same number 100, so editing one
     * leaves the other unchanged.
     */
    public static final int LIMITE_NIVEL = 100;

    public static final String VACIO = "";
    public static final String USUARIO = "Usuario X";
    public static final String FECHA_INICIO = "20190101";

    public static final int ID_APP = 5;
    public static final String NOMBRE_BD = "bd";
    /**
     * The path ends with "/", so RUTA_BD + NOMBRE_BD gives
     * /data/data/top.selvizo.angelesysantos/databases/bd. Its package segment is the same string
     * as APP_LINK_ANGELES_SANTOS, and the two must change together for the path to stay inside
     * this app's own data directory.
     */
    public static final String RUTA_BD = "/data/data/top.selvizo.angelesysantos/databases/";
    /**
     * These are Android application ids in reverse-domain form; APP_LINK_MEMORIA_BIBLICA is the
     * only one that does not start with top.selvizo.
     */
    public static final String APP_LINK_ANGELES_SANTOS = "top.selvizo.angelesysantos";
    public static final String APP_LINK_BIBLIA = "top.selvizo.biblia";
    public static final String APP_LINK_CORO_CATOLICO = "top.selvizo.corocatolico";
    public static final String APP_LINK_DOCUMENTO_ECLECIAL = "top.selvizo.documentoeclesial";
    public static final String APP_LINK_CATECISMO = "top.selvizo.catecismo";
    public static final String APP_LINK_ADIVINA_SANTO = "top.selvizo.santoral";
    public static final String APP_LINK_NOVENA = "top.selvizo.novena";
    public static final String APP_LINK_MEMORIA_BIBLICA = "com.mrduende.memoriabiblico";
    public static final String APP_LINK_STICKER_SANTOS = "top.selvizo.sticker.santos";
    public static final String APP_LINK_ROSARIO = "top.selvizo.rosario";
    public static final String APP_LINK_ORACION = "top.selvizo.orar";
    public static final String APP_NAME = "Angeles y Santos";
    public static final String APP_VERSION = "1.2.8";
    /**
     * APP_VERSION is display text, while APP_VERSION_CODIGO is an int, so only the latter can be
     * compared numerically between releases.
     */
    public static final int    APP_VERSION_CODIGO = 16;
    public static final int VERSION_BD = 5;

    /**
     * Every endpoint ends with "?", so callers append query parameters straight after it. Only the
     * next five endpoints are built on URL_SERVIDOR. Login, new user, registration and profile use
     * another base path. The system property "angelesysantos.servidor" (e.g. http://127.0.0.1:8080)
     * replaces the host of every one of them.
     */
    private static final String SERVIDOR = System.getProperty("angelesysantos.servidor");
    /**
     * SERVIDOR is read only once, while the class is initialised. Static fields initialise in
     * textual order, so SERVIDOR must stay declared above these lines. A System.setProperty call
     * made after the class has loaded changes none of the URLs.
     */
    private static final String URL_SERVIDOR = (SERVIDOR == null ? "https://www.servidorapps.example" : SERVIDOR) + "/php/angelesysantos/";
    private static final String URL_GENERAL = (SERVIDOR == null ? "https://www.servidorapps.example" : SERVIDOR) + "/php/general/";
    /**
     * With the property set to a value V, this becomes V +
     * "/php/angelesysantos/ws_datos_usuario.php?". A V that ends in "/" therefore produces a
     * doubled slash before "php".
     */
    public static final String URL_DATOS_USUARIO = URL_SERVIDOR + "ws_datos_usuario.php?";
    public static final String URL_CONTENIDO_GUARDAR = URL_SERVIDOR + "ws_contenido_guardar.php?";
    public static final String URL_CONTENIDO_ELIMINAR = URL_SERVIDOR + "ws_contenido_eliminar.php?";
    public static final String URL_CREAR_APP = URL_SERVIDOR + "ws_crear_app.php?";
    public static final String URL_ACTUALIZAR_APP = URL_SERVIDOR + "ws_actualizar_app.php?";
    /**
     * The login, new-user and registration endpoints all hang off URL_GENERAL, so moving them to
     * another path means editing that one base.
     */
    public static final String URL_LOGIN = URL_GENERAL + "ws_login.php?";
    public static final String URL_NUEVO_USUARIO = URL_GENERAL + "ws_usu_nuevo.php?";
    public static final String URL_REGISTRO = URL_GENERAL + "ws_registro.php?";
    /**
     * This endpoint is built inline with its own default host instead of from URL_GENERAL, but it
     * reuses the "/php/general/" path. With the property set, it equals URL_GENERAL +
     * "ws_perfil_guardar.php?"; without it, its host differs from URL_GENERAL's.
     */
    public static final String URL_PERFIL_GUARDAR = (SERVIDOR == null ? "https://www.perfiles.example" : SERVIDOR) + "/php/general/ws_perfil_guardar.php?";
    public static final String PUB_BANNER_ADMOB = "YOUR_ADMOB_BANNER_ID";
    public static final String PUB_INTERS_ADMOB = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String PUB_BONIFICADO_ADMOB = "YOUR_ADMOB_REWARDED_ID";

    public static final String APP_CORREO = "contacto@autor.example";
    public static final String APP_AUTOR = "Autor Demo";
    public static final String ID_AUTOR = "YOUR_DEVELOPER_ID";
    /**
     * The leading dot marks a class name relative to the package, so APP_LINK_ANGELES_SANTOS +
     * APP_ACTIVITY_ACTUALIZAR gives top.selvizo.angelesysantos.activity.Actualizar.
     */
    public static final String APP_ACTIVITY_ACTUALIZAR = ".activity.Actualizar";
    public static final String POLITICA = "http://www.autor.example/privacidad.html";

    // Constante de las monedas iniciales del usuario
    public static final int INICIO_MONEDAS = 10;
    /**
     * These start values lie inside their caps: INICIO_MONEDAS 10 is below LIMITE_MONEDAS,
     * INICIO_PUNTOS 500 is below LIMITE_PUNTOS, and INICIO_NIVEL 1 is below LIMITE_NIVEL 100.
     */
    public static final int INICIO_PUNTOS = 500;
    public static final int INICIO_NIVEL = 1;
    public static final int INICIO_ESPACIO = 0;
    public static final int INICIO_SECUENCIA = 10001;

}
