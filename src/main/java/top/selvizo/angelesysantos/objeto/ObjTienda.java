/*
 * Describes one store item. It also derives two values from its fields: the price after the
 * discount, and the drawable that pictures the product.
 */
package top.selvizo.angelesysantos.objeto;

import top.selvizo.angelesysantos.R;

/**
 * An item of the store: product iProducto of type iIdTTP (1 fondo, 2 imagen, 5 moneda...) for
 * iCosto coins less iDescuento percent.
 */
public class ObjTienda {

    /**
     * Every field starts at 0 and is set through its setter. An item whose type matches none of
     * the known cases still works, because the image lookup falls back to a generic drawable.
     */
    private int iId, iIdTTP, iProducto, iCosto, iDescuento, iAppVersion, iActivo;
    private ObjProducto oProducto;

    public int getiId() { return iId; }

    public int getiIdTTP() { return iIdTTP; }

    public int getiProducto() { return iProducto; }

    public int getiCosto() { return iCosto; }

    public int getiDescuento() { return iDescuento; }

    public int getiAppVersion() { return iAppVersion; }

    public int getiActivo() { return iActivo; }

    public ObjProducto getoProducto() { return oProducto; }

    /**
     * The cost less the discount, in whole coins: 10 with 25 gives 8.
     */
    public int getiCostoConDescuento() {
        // The multiplication comes before the division, and integer division drops the fraction,
        // so the amount taken off rounds down. For example, a cost of 7 with 50 percent off gives
        // 7*50/100 = 3 off and a price of 4.
        return iCosto - iCosto * iDescuento / 100;
    }

    /**
     * Returns a drawable resource id for the item's picture. It chooses the kind of object from
     * iIdTTP and passes iProducto to it as that object's id.
     */
    public int getIdResImagen() {
        switch (iIdTTP) {
            case ObjConstante.TIENDA_FONDO:
                // A new object is built with only its id set, and is used just to ask for the
                // resource of that id.
                ObjFondo oFondo = new ObjFondo();
                oFondo.setiId(iProducto);
                return oFondo.getIdResFondo();
            case ObjConstante.TIENDA_IMAGEN:
                ObjFondoImagen oFondoImagen = new ObjFondoImagen();
                oFondoImagen.setiId(iProducto);
                return oFondoImagen.getIdResImagen();
            case ObjConstante.TIENDA_MONEDA:
                ObjAplicacion oAplicacion = new ObjAplicacion();
                oAplicacion.setiId(iProducto);
                return oAplicacion.getIdResImagen();
            default:
                // Types not matched above all share this generic drawable.
                return R.drawable.objeto;
        }
    }

    public void setiId(int iId) { this.iId = iId; }

    public void setiIdTTP(int iIdTTP) { this.iIdTTP = iIdTTP; }

    public void setiProducto(int iProducto) { this.iProducto = iProducto; }

    public void setiCosto(int iCosto) { this.iCosto = iCosto; }

    public void setiDescuento(int iDescuento) { this.iDescuento = iDescuento; }

    public void setiAppVersion(int iAppVersion) { this.iAppVersion = iAppVersion; }

    public void setiActivo(int iActivo) { this.iActivo = iActivo; }

    public void setoProducto(ObjProducto oProducto) { this.oProducto = oProducto; }

    @Override
    public String toString() {
        return "ObjTienda{iId=" + iId + ", iIdTTP=" + iIdTTP + ", iProducto=" + iProducto +
                ", iCosto=" + iCosto + ", iDescuento=" + iDescuento + "}";
    }
}
