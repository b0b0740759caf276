/*
 * Two constants, Nombre and Fiesta, naming the available sort orders.
 */
package top.selvizo.angelesysantos.activity.configuracion;

public enum EOrdenar {
    Nombre,
    Fiesta
}
