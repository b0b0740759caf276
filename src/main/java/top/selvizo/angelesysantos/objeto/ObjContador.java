/*
 * Stores usage counters as ints in the app's private SharedPreferences file, reached through one
 * lazily created, shared instance. Each getter/setter pair uses the name of one EConfiguracion
 * constant as its key. Getters default to 0 for a key never written. Setters cap the value at an
 * ObjConstante limit and then write it synchronously with commit.
 */
package top.selvizo.angelesysantos.objeto;

import android.content.Context;
import android.content.SharedPreferences;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.EConfiguracion;

public class ObjContador {
    private static ObjContador instance;
    private final SharedPreferences prefs;
    private final SharedPreferences.Editor editor;

    public static ObjContador getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; contexts passed to later calls are ignored.
            instance = new ObjContador(context);
        }
        return instance;
    }

    private ObjContador(Context context) {
        // The file name comes from R.string.app_name, so changing that string resource points
        // every counter at a different, empty file.
        this.prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // One Editor is kept for the object's lifetime and shared by every setter; calling apply
        // on a fresh editor writes nothing, because no changes are pending.
        this.editor = this.prefs.edit();
        this.editor.apply();
    }
    public int getiSesion() {
        return prefs.getInt(EConfiguracion.sesion.name(), 0);
    }
    public int getiVistos() {
        return prefs.getInt(EConfiguracion.vistos.name(), 0);
    }
    public int getiBuscados() {
        return prefs.getInt(EConfiguracion.buscados.name(), 0);
    }
    public int getiComprados() {
        return prefs.getInt(EConfiguracion.compras.name(), 0);
    }
    public int getiCompartidos() {
        return prefs.getInt(EConfiguracion.compartidos.name(), 0);
    }
    public int getiCrearListas() {
        return prefs.getInt(EConfiguracion.crear_listas.name(), 0);
    }
    public int getiComentados() {
        return prefs.getInt(EConfiguracion.comentados.name(), 0);
    }
    public int getiOpinados() {
        return prefs.getInt(EConfiguracion.opiniones.name(), 0);
    }

    public void  setiSesion(int valor) {
        // Only the upper bound is enforced: 2,000,000 is stored as 1,000,000, while a negative
        // value passes through unchanged.
        valor = (valor > ObjConstante.LIMITE_1000000) ? ObjConstante.LIMITE_1000000 : valor;
        editor.putInt(EConfiguracion.sesion.name(), valor);
        // commit writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        editor.commit();
    }
    public void setiVistos(int valor) {
        valor = (valor > ObjConstante.LIMITE_1000000) ? ObjConstante.LIMITE_1000000 : valor;
        editor.putInt(EConfiguracion.vistos.name(), valor);
        editor.commit();
    }
    public void setiBuscados(int valor) {
        valor = (valor > ObjConstante.LIMITE_1000000) ? ObjConstante.LIMITE_1000000 : valor;
        editor.putInt(EConfiguracion.buscados.name(), valor);
        editor.commit();
    }
    public void setiComprados(int valor) {
        // Purchases have the smallest cap, LIMITE_200, so 250 is stored as 200.
        valor = (valor > ObjConstante.LIMITE_200) ? ObjConstante.LIMITE_200 : valor;
        editor.putInt(EConfiguracion.compras.name(), valor);
        editor.commit();
    }
    public void setiCompartidos(int valor) {
        valor = (valor > ObjConstante.LIMITE_10000) ? ObjConstante.LIMITE_10000 : valor;
        editor.putInt(EConfiguracion.compartidos.name(), valor);
        editor.commit();
    }
    public void setiCrearListas(int valor) {
        // Created lists cap at LIMITE_1000, while shares, comments and opinions cap at
        // LIMITE_10000.
        valor = (valor > ObjConstante.LIMITE_1000) ? ObjConstante.LIMITE_1000 : valor;
        editor.putInt(EConfiguracion.crear_listas.name(), valor);
        editor.commit();
    }
    public void setiComentados(int valor) {
        valor = (valor > ObjConstante.LIMITE_10000) ? ObjConstante.LIMITE_10000 : valor;
        editor.putInt(EConfiguracion.comentados.name(), valor);
        editor.commit();
    }
    /**
     * setiOpiniones writes the same key that getiOpinados reads (EConfiguracion.opiniones),
     * although the method names differ.
     */
    public void setiOpiniones(int valor) {
        valor = (valor > ObjConstante.LIMITE_10000) ? ObjConstante.LIMITE_10000 : valor;
        editor.putInt(EConfiguracion.opiniones.name(), valor);
        editor.commit();
    }
}
