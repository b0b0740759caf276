/*
 * Maps a numeric background id to the resources for that background: two drawable resource ids
 * (one from the fondo_color_ set, one from the fondo_color_titulo_ set) and a pair of color
 * strings wrapped in an ObjColorFondo. Callers set the id with setiId and may set a display name
 * with setsNombre, then call any of the three lookups. Each lookup reads only iId, so they can be
 * called in any order and repeatedly. An id left at its int default of 0, or any id outside a
 * method's cases, gets that method's fallback: the _00 drawables, or the color pair the color
 * method starts with.
 */
package top.selvizo.angelesysantos.objeto;

import top.selvizo.angelesysantos.R;

public class ObjFondo {
	/**
	 * Selector for every lookup below; it stays 0 until setiId is called, which sends each lookup
	 * to its fallback.
	 */
	private int iId;
	/**
	 * Null until setsNombre runs; getsNombre puts "Normal" in place of null only.
	 */
	private String sNombre;

	public void setiId(int iId){
		this.iId = iId;
	}

	public void setsNombre(String sNombre){
		this.sNombre = sNombre;
	}

	public String getsNombre(){
		return sNombre == null ? "Normal" : sNombre;
	}

	/**
	 * Picks the drawable by iId. Ids 1 to 17 map to fondo_color_ with the same two-digit number,
	 * so iId 5 returns R.drawable.fondo_color_05. The ids 0, negatives and 18 upwards return
	 * fondo_color_00.
	 */
	public int getIdResFondo(){
		int iIdRes;

		switch (iId) {
			case 1:
				iIdRes = R.drawable.fondo_color_01;
				break;
			case 2:
				iIdRes = R.drawable.fondo_color_02;
				break;
			case 3:
				iIdRes = R.drawable.fondo_color_03;
				break;
			case 4:
				iIdRes = R.drawable.fondo_color_04;
				break;
			case 5:
				iIdRes = R.drawable.fondo_color_05;
				break;
			case 6:
				iIdRes = R.drawable.fondo_color_06;
				break;
			case 7:
				iIdRes = R.drawable.fondo_color_07;
				break;
			case 8:
				iIdRes = R.drawable.fondo_color_08;
				break;
			case 9:
				iIdRes = R.drawable.fondo_color_09;
				break;
			case 10:
				iIdRes = R.drawable.fondo_color_10;
				break;
			case 11:
				iIdRes = R.drawable.fondo_color_11;
				break;
			case 12:
				iIdRes = R.drawable.fondo_color_12;
				break;
			case 13:
				iIdRes = R.drawable.fondo_color_13;
				break;
			case 14:
				iIdRes = R.drawable.fondo_color_14;
				break;
			case 15:
				iIdRes = R.drawable.fondo_color_15;
				break;
			case 16:
				iIdRes = R.drawable.fondo_color_16;
				break;
			case 17:
				iIdRes = R.drawable.fondo_color_17;
				break;
			// Reached for iId 0 (never set) and any id the cases above skip, so every call returns
			// one of the eighteen fondo_color_ drawables.
			default:
				iIdRes = R.drawable.fondo_color_00;
				break;
		}

		return iIdRes;
	}

	/**
	 * Uses the same id-to-number rule as getIdResFondo but over the fondo_color_titulo_ drawables.
	 * Both switches cover exactly ids 1 to 17, so for a given id the two methods return drawables
	 * with the same number, e.g. iId 3 gives fondo_color_03 and fondo_color_titulo_03.
	 */
	public int getIdResTitulo(){
		int iIdRes;

		switch (iId) {
			case 1:
				iIdRes = R.drawable.fondo_color_titulo_01;
				break;
			case 2:
				iIdRes = R.drawable.fondo_color_titulo_02;
				break;
			case 3:
				iIdRes = R.drawable.fondo_color_titulo_03;
				break;
			case 4:
				iIdRes = R.drawable.fondo_color_titulo_04;
				break;
			case 5:
				iIdRes = R.drawable.fondo_color_titulo_05;
				break;
			case 6:
				iIdRes = R.drawable.fondo_color_titulo_06;
				break;
			case 7:
				iIdRes = R.drawable.fondo_color_titulo_07;
				break;
			case 8:
				iIdRes = R.drawable.fondo_color_titulo_08;
				break;
			case 9:
				iIdRes = R.drawable.fondo_color_titulo_09;
				break;
			case 10:
				iIdRes = R.drawable.fondo_color_titulo_10;
				break;
			case 11:
				iIdRes = R.drawable.fondo_color_titulo_11;
				break;
			case 12:
				iIdRes = R.drawable.fondo_color_titulo_12;
				break;
			case 13:
				iIdRes = R.drawable.fondo_color_titulo_13;
				break;
			case 14:
				iIdRes = R.drawable.fondo_color_titulo_14;
				break;
			case 15:
				iIdRes = R.drawable.fondo_color_titulo_15;
				break;
			case 16:
				iIdRes = R.drawable.fondo_color_titulo_16;
				break;
			case 17:
				iIdRes = R.drawable.fondo_color_titulo_17;
				break;
			default:
				iIdRes = R.drawable.fondo_color_titulo_00;
				break;
		}

		return iIdRes;
	}

	/**
	 * Builds a new ObjColorFondo on each call, starting with the default pair. For ids 1 to 40 it
	 * then overwrites both strings through setsColores, while ids without a case, such as 0 or 41,
	 * keep the constructor pair. Each call returns a fresh object, so changing the returned object
	 * does not affect later calls.
	 */
	public ObjColorFondo getoColorFondo(){
		ObjColorFondo oColorFondo = new ObjColorFondo("#FFF3E0", "#FFE0B2"); // Normal

		switch (iId){
			case 1:
				oColorFondo.setsColores("#FFEBEE", "#FFCDD2"); // Rojo
				break;
			case 2:
				oColorFondo.setsColores("#FCE4EC", "#F8BBD0"); // Rosa
				break;
			case 3:
				oColorFondo.setsColores("#E3F2FD", "#BBDEFB"); // Azul
				break;
			case 4:
				oColorFondo.setsColores("#EFEBE9", "#D7CCC8"); // Marron
				break;
			case 5:
				oColorFondo.setsColores("#F5F5F5", "#EEEEEE"); // Gris
				break;
			case 6:
				oColorFondo.setsColores("#ECEFF1", "#CFD8DC"); // Azul gris oscuro
				break;
			case 7:
				oColorFondo.setsColores("#FFFDE7", "#FFF9C4"); // Amarillo claro
				break;
			case 8:
				oColorFondo.setsColores("#FFF8E1", "#FFECB3"); // Ambar
				break;
			case 9:
				oColorFondo.setsColores("#E0F2F1", "#B2DFDB"); // Turquesa
				break;
			case 10:
				oColorFondo.setsColores("#E8F5E9", "#A5D6A7"); // Verde Oscuro
				break;
			case 11:
				oColorFondo.setsColores("#F1F8E9", "#DCEDC8"); // Verde Claro
				break;
			case 12:
				oColorFondo.setsColores("#F9FBE7", "#F0F4C3"); // Lima
				break;
			case 13:
				oColorFondo.setsColores("#E0F7FA", "#B2EBF2"); // Cyano claro
				break;
			case 14:
				// Id 14 sets the same two strings as the constructor default, so its colors match
				// an unset or unknown id.
				oColorFondo.setsColores("#FFF3E0", "#FFE0B2"); // Normal
				break;
			case 15:
				oColorFondo.setsColores("#F3E5F5", "#E1BEE7"); // Purpura
				break;
			case 16:
				oColorFondo.setsColores("#EDE7F6", "#D1C4E9"); // Morado
				break;
			case 17:
				oColorFondo.setsColores("#E8EAF6", "#C5CAE9"); // Indigo
				break;
			// From 18 on, ids get a color pair here but fall to the _00 drawables in the two
			// methods above, because those switches stop at 17.
			case 18:
				oColorFondo.setsColores("#90CAF9", "#1976D2"); // Azul M.
				break;
			case 19:
				oColorFondo.setsColores("#F48FB1", "#C2185B"); // Rosa M.
				break;
			case 20:
				oColorFondo.setsColores("#FFD740", "#5D4037"); // Amber a400
				break;
			case 21:
				oColorFondo.setsColores("#FF4081", "#5D4037"); // Rosa a400
				break;
			case 22:
				oColorFondo.setsColores("#69F0AE", "#616161"); // Verde a400
				break;
			case 23:
				oColorFondo.setsColores("#80DEEA", "#616161"); // Cyano a400
				break;
			case 24:
				oColorFondo.setsColores("#FF5252", "#000000"); // Rojo a400
				break;
			case 25:
				oColorFondo.setsColores("#FFEB3B", "#000000"); // Amarrillo Mat.
				break;
			case 26:
				oColorFondo.setsColores("#FFAB40", "#D32F2F"); // Naranja a400
				break;
			case 27:
				oColorFondo.setsColores("#BCAAA4", "#455A64"); // Café
				break;
			case 28:
				// Cases 28 onward carry no name comment; only their two color strings tell them
				// apart.
				oColorFondo.setsColores("#90CAF9", "#455A64");
				break;
			case 29:
				oColorFondo.setsColores("#FFFF00", "#388E3C");
				break;
			case 30:
				oColorFondo.setsColores("#64FFDA", "#388E3C");
				break;
			case 31:
				oColorFondo.setsColores("#FFFFFF", "#616161");
				break;
			case 32:
				oColorFondo.setsColores("#FFFFFF", "#2962FF");
				break;
			case 33:
				oColorFondo.setsColores("#FFFFFF", "#D50000");
				break;
			case 34:
				oColorFondo.setsColores("#EEEEEE", "#AA00FF");
				break;
			case 35:
				oColorFondo.setsColores("#EEEEEE", "#D50000");
				break;
			case 36:
				oColorFondo.setsColores("#EEEEEE", "#C2185B");
				break;
			case 37:
				oColorFondo.setsColores("#EEEEEE", "#1976D2");
				break;
			case 38:
				oColorFondo.setsColores("#FF4081", "#304FFE");
				break;
			case 39:
				oColorFondo.setsColores("#FF4081", "#FFD600");
				break;
			case 40:
				oColorFondo.setsColores("#FF4081", "#616161");
				break;
		}

		return oColorFondo;
	}
}
