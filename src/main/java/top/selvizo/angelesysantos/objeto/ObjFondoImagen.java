/*
 * Maps a numeric image id to a drawable resource: callers set iId with setiId and read the
 * resource id with getIdResImagen, and a display name can be kept alongside through setsNombre.
 */
package top.selvizo.angelesysantos.objeto;

import top.selvizo.angelesysantos.R;

public class ObjFondoImagen {
	private int iId;
	private String sNombre;

	public void setiId(int iId){
		this.iId = iId;
	}

	public void setsNombre(String sNombre){
		this.sNombre = sNombre;
	}

	/**
	 * Only null is replaced by "Normal"; any other stored value is returned as set.
	 */
	public String getsNombre(){
		return sNombre == null ? "Normal" : sNombre;
	}

	/**
	 * Ids 1 to 25 map to fondo_imagen_ with the same two-digit number, so 9 gives fondo_imagen_09.
	 * The id 0 (the value before setiId runs), negatives and 26 upwards fall to fondo_imagen_00.
	 */
	public int getIdResImagen(){
		int iIdRes;

		switch (iId) {
			case 1:
				iIdRes = R.drawable.fondo_imagen_01;
				break;
			case 2:
				iIdRes = R.drawable.fondo_imagen_02;
				break;
			case 3:
				iIdRes = R.drawable.fondo_imagen_03;
				break;
			case 4:
				iIdRes = R.drawable.fondo_imagen_04;
				break;
			case 5:
				iIdRes = R.drawable.fondo_imagen_05;
				break;
			case 6:
				iIdRes = R.drawable.fondo_imagen_06;
				break;
			case 7:
				iIdRes = R.drawable.fondo_imagen_07;
				break;
			case 8:
				iIdRes = R.drawable.fondo_imagen_08;
				break;
			case 9:
				iIdRes = R.drawable.fondo_imagen_09;
				break;
			case 10:
				iIdRes = R.drawable.fondo_imagen_10;
				break;
			case 11:
				iIdRes = R.drawable.fondo_imagen_11;
				break;
			case 12:
				iIdRes = R.drawable.fondo_imagen_12;
				break;
			case 13:
				iIdRes = R.drawable.fondo_imagen_13;
				break;
			case 14:
				iIdRes = R.drawable.fondo_imagen_14;
				break;
			case 15:
				iIdRes = R.drawable.fondo_imagen_15;
				break;
			case 16:
				iIdRes = R.drawable.fondo_imagen_16;
				break;
			case 17:
				iIdRes = R.drawable.fondo_imagen_17;
				break;
			case 18:
				iIdRes = R.drawable.fondo_imagen_18;
				break;
			case 19:
				iIdRes = R.drawable.fondo_imagen_19;
				break;
			case 20:
				iIdRes = R.drawable.fondo_imagen_20;
				break;
			case 21:
				iIdRes = R.drawable.fondo_imagen_21;
				break;
			case 22:
				iIdRes = R.drawable.fondo_imagen_22;
				break;
			case 23:
				iIdRes = R.drawable.fondo_imagen_23;
				break;
			case 24:
				iIdRes = R.drawable.fondo_imagen_24;
				break;
			case 25:
				iIdRes = R.drawable.fondo_imagen_25;
				break;
			default:
				iIdRes = R.drawable.fondo_imagen_00;
				break;
		}

		return iIdRes;
	}
}
