/*
 * Dialog for choosing how a postcard looks: text size, text colour, background, picture, prayer,
 * and which text to show. Callers pass the current choices as labels through the string setters
 * before the dialog is built. addComponentes then fills each spinner and preselects the row whose
 * text equals the stored label. Changing the size, colour, background or picture spinner redraws
 * the preview through onItemSelected, which reads the same getters the host uses after Accept. On
 * Accept the host listener receives this fragment and reads the choices back through those getters
 * while the views still exist.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.Tienda;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModFondo;
import top.selvizo.angelesysantos.modelo.ModFondoImagen;
import top.selvizo.angelesysantos.objeto.ObjCategoria;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjFondo;
import top.selvizo.angelesysantos.objeto.ObjFondoImagen;

/*
 *
 * Ajustes
 *
 * */
public class FDAjustesPostal extends FDialogo implements AdapterView.OnItemSelectedListener {

    private static final String TAG = "FDAjustesPostal";
    /**
     * Only cbxLetra, cbxFondo, cbxImagen and cbxColor get this class as listener, so changing
     * cbxOracion or cbxContenido does not redraw the preview.
     */
    private Spinner cbxLetra, cbxFondo, cbxImagen, cbxColor, cbxContenido;
    private Spinner cbxOracion;
    /**
     * These lists hold the objects behind the prayer, background and picture spinners, in the same
     * order as their labels, so a spinner position indexes straight into its list.
     */
    private ArrayList<ObjContenido> lstOraciones;
    private ArrayList<ObjFondo> lstFondos;
    private ArrayList<ObjFondoImagen> lstFondoImagenes;
    private ImageView imaPrevioFondo, imaPrevioImagen;
    private TextView lblPrevioLetra;
    /**
     * These preselection labels must be set before onCreateDialog, because mLLenarListas reads
     * them only once, when the views are built.
     */
    private String sLetra = "";
    private String sImagen = "";
    private String sFondo = "";
    private String sColor = "";
    private String sMostrar = "";

    public FDAjustesPostal() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // addComponentes builds the view and loads the spinner data, so it must run before
        // setView.
        addComponentes(R.layout.d_ajustes_postal);
        builder.setView(v);
        builder.setTitle(oLenguaje.getsAjustes());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                mListenerBoton.onDialogPositiveClick(FDAjustesPostal.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);
        // The neutral button opens the shop activity instead of returning a result, and the host
        // listener is not notified.
        builder.setNeutralButton(oLenguaje.getsTienda(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                oSesion.getModelo().mIrActivity(Tienda.class);
            }
        });

        return builder.create();
    }

    @Override
    void addComponentes(final int iLayout) {
        super.addComponentes(iLayout);
        cbxFondo = v.findViewById(R.id.cbxFondo);
        cbxImagen = v.findViewById(R.id.cbxImagen);
        cbxColor = v.findViewById(R.id.cbxColor);
        cbxLetra = v.findViewById(R.id.cbxLetra);
        cbxOracion = v.findViewById(R.id.cbxOracion);
        cbxContenido = v.findViewById(R.id.cbxContenido);
        imaPrevioFondo = v.findViewById(R.id.imaPrevioFondo);
        imaPrevioImagen = v.findViewById(R.id.imaPrevioImagen);
        lblPrevioLetra = v.findViewById(R.id.lblPrevioLetra);
        // The row holding the prayer spinner is kept local, since it is only shown or hidden once
        // below.
        LinearLayout llOracion = v.findViewById(R.id.llOracion);
        //LLenar listas de spinner
        mLLenarListas();
        //Eventos
        cbxFondo.setOnItemSelectedListener(this);
        cbxImagen.setOnItemSelectedListener(this);
        cbxLetra.setOnItemSelectedListener(this);
        cbxColor.setOnItemSelectedListener(this);

        // Visibility follows the postcard stored in the session, so a postcard with verOracion
        // false hides the prayer choice.
        if (!oSesion.getoPostal().isVerOracion())
            llOracion.setVisibility(View.GONE);
        else
            llOracion.setVisibility(View.VISIBLE);

    }

    private void mLLenarListas() {
        // This runs the content query with an empty argument before the session's content list is
        // read, and ignores any return value.
        ModContenido.getInstance().mConsultar("");
        lstOraciones = oSesion.getLstContenidos();
        // One extra slot holds the choose-a-prayer prompt as the last row. For example, three
        // prayers give a four-entry array with the prompt at index 3, a position that has no
        // object in lstOraciones.
        String[] listaOraciones = new String[lstOraciones.size() + 1];
        for (int i = 0; i < lstOraciones.size(); i++)
            listaOraciones[i] = lstOraciones.get(i).getsNombre();
        //Ultima fila
        listaOraciones[listaOraciones.length - 1] = oLenguaje.getsElegirOracion();

        lstFondos = ModFondo.getInstance().mConsultarFondosComprados();
        lstFondoImagenes = ModFondoImagen.getInstance().mConsultarFondosImagenesComprados();
        String[] listaFondos = new String[lstFondos.size()];
        String[] listaFondoImagenes = new String[lstFondoImagenes.size()];
        for (int i = 0; i < lstFondos.size(); i++)
            listaFondos[i] = lstFondos.get(i).getsNombre();
        for (int i = 0; i < lstFondoImagenes.size(); i++)
            listaFondoImagenes[i] = lstFondoImagenes.get(i).getsNombre();

        String[] listaMostrar = {oLenguaje.getsOracion(), oLenguaje.getsDecripcion()};
        // The prayer spinner preselects the name of the postcard's current content rather than a
        // value passed through a setter.
        mLlenarCombo(cbxOracion, listaOraciones, oSesion.getoPostal().getoContenido().getsNombre());
        mLlenarCombo(cbxFondo, listaFondos, sFondo);
        mLlenarCombo(cbxImagen, listaFondoImagenes, sImagen);
        mLlenarCombo(cbxContenido, listaMostrar, sMostrar);
        String[] letras = getResources().getStringArray(R.array.letra);
        String[] colores = getResources().getStringArray(R.array.colores);
        mLlenarCombo(cbxLetra, letras, sLetra);
        mLlenarCombo(cbxColor, colores, sColor);
    }

    /**
     * Sets an adapter over lstDatos and selects the row whose text equals sId. The loop does not
     * stop at a match, so with duplicate labels the last one is selected. With no match the
     * spinner keeps its default row. sId must not be null, since equals is called on it.
     */
    private void mLlenarCombo(Spinner combo, String[] lstDatos, String sId) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(combo.getContext(), android.R.layout.simple_spinner_item, lstDatos);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        combo.setAdapter(adapter);
        int position;
        for (position = 0; position < adapter.getCount(); position++) {
            if (sId.equals(adapter.getItem(position))) {
                combo.setSelection(position);
            }
        }
    }

    public int getiLetra() {
        // Parses the selected label of R.array.letra as an integer text size; a non-numeric entry
        // throws NumberFormatException.
        return Integer.parseInt(cbxLetra.getSelectedItem().toString());
    }

    public ObjFondo getoFondo() {
        // The selected position maps directly into lstFondos. When the spinner has no rows nothing
        // is selected and get throws, which onItemSelected catches and logs.
        return lstFondos.get(cbxFondo.getSelectedItemPosition());
    }

    public ObjFondoImagen getoFondoImagen() {
        return lstFondoImagenes.get(cbxImagen.getSelectedItemPosition());
    }

    public int getiColor() {
        // Position 0 and any position above 9 fall back to white.
        int iColor = Color.WHITE;
        // The mapping follows the row order of R.array.colores; for example, row 4 gives
        // Color.RED.
        switch (cbxColor.getSelectedItemPosition()) {
            case 1:  //Negro
                iColor = Color.BLACK;
                break;
            case 2: //Azul
                iColor = Color.BLUE;
                break;
            case 3: //Verde
                iColor = Color.GREEN;
                break;
            case 4: //Rojo
                iColor = Color.RED;
                break;
            case 5: //Gris
                iColor = Color.GRAY;
                break;
            case 6: //Aqua
                iColor = Color.CYAN;
                break;
            case 7: //Amarillo
                iColor = Color.YELLOW;
                break;
            case 8: //Magenta
                iColor = Color.MAGENTA;
                break;
            case 9: //Plomo
                iColor = Color.LTGRAY;
                break;
        }
        return iColor;
    }

    public String getsFondo() {
        // Returns the name of the selected background, the same kind of label that setsFondo takes
        // for preselection.
        return lstFondos.get(cbxFondo.getSelectedItemPosition()).getsNombre();
    }

    public String getsImagen() {
        return lstFondoImagenes.get(cbxImagen.getSelectedItemPosition()).getsNombre();
    }

    public String getsColor() {
        // Returns the colour label rather than the int from getiColor, so it can be passed back
        // through setsColor.
        return cbxColor.getSelectedItem().toString();
    }

    public String getsMostrar() {
        return cbxContenido.getSelectedItem().toString();
    }

    /**
     * Builds a new ObjContenido by copying the selected prayer field by field, including its
     * category id and name. When the prompt row is selected, its position equals
     * lstOraciones.size(), so get throws. The error is logged, and an object holding only an empty
     * ObjCategoria is returned.
     */
    public ObjContenido getoContenido() {
        ObjContenido objContenido = new ObjContenido();
        objContenido.setoCategoria(new ObjCategoria());
        try {
            ObjContenido objOracion = lstOraciones.get(cbxOracion.getSelectedItemPosition());
            objContenido.setiId(objOracion.getiId());
            objContenido.setsNombre(objOracion.getsNombre());
            objContenido.setsDescripcion(objOracion.getsDescripcion());
            objContenido.setsOracion(objOracion.getsOracion());
            objContenido.setsDistincion(objOracion.getsDistincion());
            objContenido.setsFiesta(objOracion.getsFiesta());
            objContenido.getoCategoria().setiId(objOracion.getoCategoria().getiId());
            objContenido.getoCategoria().setsNombre(objOracion.getoCategoria().getsNombre());
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
        return objContenido;
    }

    public void setsLetra(String sLetra) {
        this.sLetra = sLetra;
    }

    public void setsImagen(String sImagen) {
        this.sImagen = sImagen;
    }

    public void setsFondo(String sFondo) {
        this.sFondo = sFondo;
    }

    public void setsColor(String sColor) {
        this.sColor = sColor;
    }

    public void setsMostrar(String mostrar) {
        this.sMostrar = mostrar;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            imaPrevioFondo.setImageResource(getoFondo().getIdResFondo());
            imaPrevioImagen.setBackgroundResource(getoFondoImagen().getIdResImagen());
            lblPrevioLetra.setTextSize(getiLetra());
            lblPrevioLetra.setTextColor(getiColor());
            lblPrevioLetra.setBackgroundResource(getoFondo().getIdResFondo());
        } catch (Exception e) {
            oConfiguracion.mAgregarLog(TAG, e.getMessage());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
