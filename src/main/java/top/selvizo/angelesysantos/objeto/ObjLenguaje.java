/*
 * Caches the app's user-facing text in one shared object. On first use it reads each string
 * resource it holds from a Context, stores each in a final field and hands the values out through
 * plain getters. getInstance creates the object once and returns it on every later call, so all
 * callers see the same strings. Four methods instead take a Context and format a resource on each
 * call, inserting numbers into a template or choosing a plural form. One method returns a fixed
 * database path that does not come from resources.
 */
package top.selvizo.angelesysantos.objeto;

import android.content.Context;

import top.selvizo.angelesysantos.R;

public class ObjLenguaje {

	/**
	 * Holds the object after the first getInstance call. Because the field is static, it lives as
	 * long as the class stays loaded, so the strings read at that point are reused for the rest of
	 * the process.
	 */
	private static ObjLenguaje instance;

	/**
	 * Every field below is final and assigned exactly once in the constructor. Java refuses to
	 * compile the class if one is left unassigned, so adding a field means adding its getString
	 * line too.
	 */
	private final String	sNombre;
	private final String	sContenido;
	private final String	sAcerca;
	private final String	sAbrir;
	private final String 	sAceptar;
	private final String	sCancelar;
	private final String	sSi;
	private final String	sNo;
	private final String	sAgregar;
	private final String	sBorrar;
	private final String	sGuardar;
	/**
	 * These fields, like the rest, hold resource text exactly as getString returned it. Any format
	 * placeholders inside such a resource stay unfilled, unlike in the getsFormato methods below.
	 */
	private final String	sPreguntaEditarLista;
	private final String	sPreguntaBorrarLista;
	private final String	sPreguntaBorrarOracion;
	private final String 	sPreguntaSalir;
	private final String	sGuardarExito;
	private final String	sGuardarError;
	private final String 	sActualizarExito;
	private final String	sEliminadoExito;
	private final String	sTextoAcerca;
	private final String	sAjustes;
	private final String	sValorar;
	private final String	sCategoria;
	private final String	sLista;
	private final String	sOracion;
	private final String	sCrearLista;
	private final String	sBuscar;
	private final String	sCompartir;
	private final String	sMas;
	private final String 	sSalir;
	private final String	sBienvenido;
	private final String	sNovedades;
	private final String	sOpinion;
	private final String	sSinInternet;
	private final String 	sExcepcionConsulta;
	private final String 	sContenidoLista;
	private final String 	sCrearListaDescripcion;
	private final String	sYaAgregado;
	private final String	sGuardarPregunta;
	private final String	sFiltro;
	private final String	sElegirCategoria;
	private final String	sCampoObligatorio;
	private final String	sTienda;
	private final String	sDescargar;
	private final String	sPreguntaDescargar;
	private final String	sMonedasNecesarias;
	private final String	sProductoDescargado;
	private final String	sError;
	private final String	sMonedas;
	private final String	sLogros;
	private final String	sRecompensa;
	private final String	sRecompensaDiaria;
	private final String	sNivel;
	private final String 	sSesiones;
	private final String 	sBusquedas;
	private final String 	sFe;
	private final String	sCompras;
	private final String	sVistos;
	private final String	sContadores;
	private final String	sListas;
	private final String	sFondos;
	private final String	sImagenes;
	private final String	sOpiniones;
	private final String	sLogroAlcanzado;
	private final String	sMasMonedas;
	private final String	sVerVideoPregunta;
	private final String	sNoHayPublicidad;
	private final String	sElegirImagen;
	private final String	sElegirFondo;
	private final String	sElegirOracion;
	private final String	sGratis;
	private final String	sSincronizandoAplicacion;
	private final String	sBusquedaReciente;
	private final String	sPerfil;
	/**
	 * Filled from R.string.descripcion and returned by getsDecripcion.
	 */
	private final String	sDecripcion;
	private final String	sCompartirCon;
	private final String	sLog;
	private final String 	sPreguntaBorrarLog;
	private final String	sVideo;
	private final String	sRecompensaObtenida;
	private final String	sVer;
	private final String	sVisitar;
	private final String 	sAplicacionNoEncontrada;
	private final String	sDescargarAplicacion;
	private final String	sProximamente;
	private final String	sSantoDia;

	/**
	 * Creates the object with the Context given on the first call. Later calls ignore their
	 * argument and return the existing object, so the text stays in whatever language that first
	 * Context resolved, even if the device configuration changes afterwards.
	 */
	public static ObjLenguaje getInstance(Context oContext){
		if(instance == null){
			instance = new ObjLenguaje(oContext);
		}
		return instance;
	}

	/**
	 * Private, so getInstance is the only way to get an object. Each getString call resolves
	 * against oContext's current resources, so the locale in effect at that moment decides every
	 * cached value.
	 */
	private ObjLenguaje(Context oContext){
		sNombre						= oContext.getString(R.string.nombre);
		sContenido					= oContext.getString(R.string.contenido);
		sAcerca						= oContext.getString(R.string.acerca);
		sAbrir						= oContext.getString(R.string.abrir);
		sAceptar					= oContext.getString(R.string.aceptar);
		sCancelar					= oContext.getString(R.string.cancelar);
		sSi							= oContext.getString(R.string.si);
		sNo							= oContext.getString(R.string.no);
		sAgregar					= oContext.getString(R.string.agregar);
		sBorrar						= oContext.getString(R.string.borrar);
		sGuardar					= oContext.getString(R.string.guardar);
		sPreguntaEditarLista		= oContext.getString(R.string.pregunta_editar_lista);
		sPreguntaBorrarLista		= oContext.getString(R.string.pregunta_borrar_lista);
		sPreguntaBorrarOracion		= oContext.getString(R.string.pregunta_borrar_oracion);
		sPreguntaSalir				= oContext.getString(R.string.pregunta_salir);
		// Resource names here don't always mirror field names: sGuardarExito reads exito_guardar
		// and sGuardarError reads error_guardar.
		sGuardarExito				= oContext.getString(R.string.exito_guardar);
		sGuardarError				= oContext.getString(R.string.error_guardar);
		sActualizarExito			= oContext.getString(R.string.actualizar_exito);
		sEliminadoExito				= oContext.getString(R.string.eliminado_exito);
		sTextoAcerca				= oContext.getString(R.string.texto_acerca);
		sAjustes					= oContext.getString(R.string.ajustes);
		sValorar					= oContext.getString(R.string.valorar);
		sCategoria					= oContext.getString(R.string.categoria);
		sLista						= oContext.getString(R.string.lista);
		sOracion					= oContext.getString(R.string.oracion);
		// sCrearLista reads crear_nueva_lista, and below it sCrearListaDescripcion reads
		// crear_nueva_lista_desc.
		sCrearLista					= oContext.getString(R.string.crear_nueva_lista);
		sBuscar						= oContext.getString(R.string.buscar);
		sCompartir					= oContext.getString(R.string.compartir);
		sMas						= oContext.getString(R.string.mas);
		sSalir						= oContext.getString(R.string.salir);
		sBienvenido					= oContext.getString(R.string.bienvenido);
		sNovedades					= oContext.getString(R.string.novedades);
		sOpinion					= oContext.getString(R.string.opinion);
		sSinInternet				= oContext.getString(R.string.sin_internet);
		sExcepcionConsulta			= oContext.getString(R.string.excepcion_consulta);
		sContenidoLista				= oContext.getString(R.string.contenido_lista);
		sCrearListaDescripcion		= oContext.getString(R.string.crear_nueva_lista_desc);
		sYaAgregado					= oContext.getString(R.string.ya_agregado);
		sGuardarPregunta			= oContext.getString(R.string.guardar_pregunta);
		sFiltro						= oContext.getString(R.string.filtro);
		sElegirCategoria			= oContext.getString(R.string.elegir_categoria);
		sCampoObligatorio			= oContext.getString(R.string.campo_obligatorio);
		sTienda						= oContext.getString(R.string.tienda);
		sDescargar					= oContext.getString(R.string.descargar);
		// From here the assignment order departs from the declaration order. That has no effect,
		// because each final field only needs one assignment before the constructor ends.
		sFe							= oContext.getString(R.string.fe);
		sLogros						= oContext.getString(R.string.logros);
		sFondos						= oContext.getString(R.string.fondos);
		sImagenes					= oContext.getString(R.string.imagenes);
		sListas						= oContext.getString(R.string.listas);
		sMonedas					= oContext.getString(R.string.monedas);
		sRecompensa					= oContext.getString(R.string.recompensa);
		sRecompensaDiaria			= oContext.getString(R.string.recompensa_diaria);
		sNivel						= oContext.getString(R.string.nivel);
		sSesiones					= oContext.getString(R.string.sesiones);
		sVistos						= oContext.getString(R.string.vistos);
		sContadores					= oContext.getString(R.string.contadores);
		// sPreguntaDescargar reads descargar_pregunta, with the words in the opposite order from
		// the field name.
		sPreguntaDescargar			= oContext.getString(R.string.descargar_pregunta);
		sMonedasNecesarias			= oContext.getString(R.string.monedas_necesarias);
		sProductoDescargado			= oContext.getString(R.string.producto_descargado);
		sError						= oContext.getString(R.string.error);
		sCompras					= oContext.getString(R.string.compras);
		sBusquedas					= oContext.getString(R.string.busquedas);
		sOpiniones					= oContext.getString(R.string.opiniones);
		sLogroAlcanzado				= oContext.getString(R.string.logro_alcanzado);
		sMasMonedas					= oContext.getString(R.string.mas_monedas);
		sVerVideoPregunta			= oContext.getString(R.string.ver_video_pregunta);
		sNoHayPublicidad			= oContext.getString(R.string.no_hay_publicidad);
		sElegirImagen				= oContext.getString(R.string.elegir_imagen);
		sElegirFondo				= oContext.getString(R.string.elegir_fondo);
		sElegirOracion				= oContext.getString(R.string.elegir_oracion);
		sGratis						= oContext.getString(R.string.gratis);
		sSincronizandoAplicacion	= oContext.getString(R.string.sincronizando_aplicacion);
		sBusquedaReciente			= oContext.getString(R.string.busqueda_reciente);
		sPerfil						= oContext.getString(R.string.perfil);
		sCompartirCon				= oContext.getString(R.string.compartir_con);
		sLog						= oContext.getString(R.string.log);
		// sPreguntaBorrarLog reads borrar_log.
		sPreguntaBorrarLog			= oContext.getString(R.string.borrar_log);
		sVideo						= oContext.getString(R.string.video);
		sRecompensaObtenida			= oContext.getString(R.string.recompensa_obtenida);
		sVer						= oContext.getString(R.string.ver);
		sDecripcion					= oContext.getString(R.string.descripcion);
		sVisitar					= oContext.getString(R.string.visitar);
		sAplicacionNoEncontrada		= oContext.getString(R.string.aplicacion_no_encontrada);
		sDescargarAplicacion		= oContext.getString(R.string.descargar_aplicacion);
		sProximamente				= oContext.getString(R.string.proximamente);
		sSantoDia					= oContext.getString(R.string.santo_dia);
	}

	/**
	 * The getters below only return cached fields, so they need no Context and do no resource
	 * lookup. Their values never change after construction.
	 */
	public String getsCategoria(){
		return sCategoria;
	}

	public String getsLista(){
		return sLista;
	}

	public String getsAbrir(){
		return sAbrir;
	}

	public String getsAcerca(){
		return sAcerca;
	}

	public String getsActualizarExito(){
		return sActualizarExito;
	}

	public String getsAjustes(){
		return sAjustes;
	}

	public String getsBuscar(){
		return sBuscar;
	}

	public String getsCancelar(){
		return sCancelar;
	}

	public String getsEliminadoExito(){
		return sEliminadoExito;
	}

	public String getsGuardar(){
		return sGuardar;
	}

	public String getsMas(){
		return sMas;
	}

	public String getsNo(){
		return sNo;
	}

	public String getsNombre(){
		return sNombre;
	}

	public String getsSalir(){
		return sSalir;
	}

	public String getsPreguntaSalir(){
		return sPreguntaSalir;
	}

	public String getsSi(){
		return sSi;
	}

	public String getsTextoAcerca(){
		return sTextoAcerca;
	}

	public String getsCrearLista(){
		return sCrearLista;
	}

	public String getsContenido(){
		return sContenido;
	}

	public String getsAceptar(){
		return sAceptar;
	}

	public String getsGuardarExito(){
		return sGuardarExito;
	}

	public String getsGuardarError(){
		return sGuardarError;
	}

	public String getsPreguntaEditarLista(){
		return sPreguntaEditarLista;
	}

	public String getsPreguntaBorrarLista(){
		return sPreguntaBorrarLista;
	}

	public String getsBorrar(){
		return sBorrar;
	}

	public String getsAgregar(){
		return sAgregar;
	}

	public String getsOracion(){
		return sOracion;
	}

	public String getsBienvenido(){
		return sBienvenido;
	}

	public String getsNovedades(){
		return sNovedades;
	}

	public String getsSinInternet(){
		return sSinInternet;
	}

	public String getsExcepcionConsulta(){
		return sExcepcionConsulta;
	}

	public String getsContenidoLista(){
		return sContenidoLista;
	}

	public String getsCrearListaDescripcion(){
		return sCrearListaDescripcion;
	}

	public String getsYaAgregado(){
		return sYaAgregado;
	}

	public String getsGuardarPregunta(){
		return sGuardarPregunta;
	}

	public String getsValorar(){
		return sValorar;
	}

	public String getsOpinion(){
		return sOpinion;
	}

	public String getsFiltro(){
		return sFiltro;
	}

	public String getsCompartir() {
		return sCompartir;
	}

	public String getsElegirCategoria(){
		return sElegirCategoria;
	}

	public String getsCampoObligatorio(){
		return sCampoObligatorio;
	}

	public String getsPreguntaBorrarOracion(){
		return sPreguntaBorrarOracion;
	}

	public String getsTienda(){
		return sTienda;
	}

	public String getsDescargar(){
		return sDescargar;
	}

	public String getsFe() {
		return sFe;
	}

	public String getsLogros(){
		return sLogros;
	}

	public String getsFondos(){
		return sFondos;
	}

	public String getsImagenes(){
		return sImagenes;
	}

	public String getsListas(){
		return sListas;
	}

	public String getsMonedas(){
		return sMonedas;
	}

	public String getsRecompensa(){
		return sRecompensa;
	}

	public String getsRecompensaDiaria(){
		return sRecompensaDiaria;
	}

	public String getsNivel(){
		return sNivel;
	}

	public String getsSesiones(){
		return sSesiones;
	}

	public String getsVistos(){
		return sVistos;
	}

	public String getsContadores(){
		return sContadores;
	}

	public String getsPreguntaDescargar(){
		return sPreguntaDescargar;
	}

	public String getsMonedasNecesarias(){
		return sMonedasNecesarias;
	}

	public String getsProductoDescargado(){
		return sProductoDescargado;
	}

	public String getsError(){
		return sError;
	}

	public String getsCompras() {
		return sCompras;
	}

	public String getsBusquedas() {
		return sBusquedas;
	}

	public String getsOpiniones(){
		return sOpiniones;
	}

	public String getsLogroAlcanzado(){
		return sLogroAlcanzado;
	}

	public String getsMasMonedas(){
		return sMasMonedas;
	}

	public String getsVerVideoPregunta(){
		return sVerVideoPregunta;
	}

	public String getsNoHayPublicidad(){
		return sNoHayPublicidad;
	}

	public String getsElegirImagen(){
		return sElegirImagen;
	}

	public String getsElegirFondo(){
		return sElegirFondo;
	}

	public String getsElegirOracion(){
		return sElegirOracion;
	}

	public String getsGratis(){
		return sGratis;
	}

	public String getsSincronizandoAplicacion(){
		return sSincronizandoAplicacion;
	}

	public String getsBusquedaReciente(){
		return sBusquedaReciente;
	}

	public String getsPerfil(){
		return sPerfil;
	}

	public String getsCompartirCon(){
		return sCompartirCon;
	}

	public String getsLog(){
		return sLog;
	}

	public String getsPreguntaBorrarLog(){
		return sPreguntaBorrarLog;
	}

	public String getsVideo(){
		return sVideo;
	}

	public String getsRecompensaObtenida(){
		return sRecompensaObtenida;
	}

	public String getsVer(){
		return sVer;
	}

	public String getsDecripcion(){
		return sDecripcion;
	}


//Parametros
	public String getsFormatoDiagonal(Context oContext, int iActual, int iMaximo){
		// Formats the formato_diagonal resource with iActual then iMaximo as its two arguments, in
		// that order. Unlike the cached getters, it looks the resource up again on every call,
		// using the Context passed here rather than the one given to getInstance.
		return oContext.getString(R.string.formato_diagonal, iActual, iMaximo);
	}

	public String getsFormatoNivel(Context oContext, int iNivel){
		// Fills formato_nivel with the single level number, resolved through the given Context on
		// each call.
		return oContext.getString(R.string.formato_nivel, iNivel);
	}

	public String getsFormatoDecuento(Context oContext, int iPorcentaje){
		// Fills formato_decuento with iPorcentaje as its only argument, through the given Context.
		return oContext.getString(R.string.formato_decuento, iPorcentaje);
	}

	public String getsFormatoMonedas(Context oContext, int iCantidad){
		// iCantidad is passed twice: the first picks the plural form of formato_monedas by the
		// locale's plural rules, and the second fills the number into that form. So a count of 1
		// and a count of 5 can get differently worded text.
		return oContext.getResources().getQuantityString(R.plurals.formato_monedas, iCantidad, iCantidad);
	}

	/**
	 * sVisitar and the getters after it come after the format methods but are plain cached values
	 * like the earlier getters.
	 */
	public String getsVisitar() {
		return sVisitar;
	}

	public String getsAplicacionNoEncontrada() {
		return sAplicacionNoEncontrada;
	}

	public String getsDescargarAplicacion() {
		return sDescargarAplicacion;
	}

	public String getsProximamente() {
		return sProximamente;
	}

	public String getsSantoDia(){
		return sSantoDia;
	}

	public String getsUriBD(){
		// Returns a constant absolute path built from the package name. No Context or cached
		// string is involved, so the value is the same whether or not getInstance has run.
		return "/data/data/top.selvizo.angelesysantos/databases/bd";
	}
}
