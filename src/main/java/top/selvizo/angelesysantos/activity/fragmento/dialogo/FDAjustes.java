/*
 * Settings dialog built from the d_ajustes layout. It lets the user pick a text size from a
 * spinner and one of three view modes by radio button, and shows or hides preview images to match
 * the chosen mode. addComponentes seeds both controls from the stored configuration. On Accept the
 * listener is told, and it reads the choices back through getiLetra and getiModoVista.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjConstante;

public class FDAjustes extends FDialogo implements RadioGroup.OnCheckedChangeListener {
    /**
     * Empty means no size has been chosen yet, so addComponentes falls back to the configured D
     * size as the spinner's selected value.
     */
    private String sLetra = "";
    private Spinner cbxLetra;
    private ImageView imaFondo, imaObjeto, imaOracion;
    private RadioGroup rgVista;

    //onCreateDaialog.
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // setView uses v only after addComponentes has run.
        addComponentes(R.layout.d_ajustes);
        //Establecer el cuadro del dialogo.
        builder.setView(v);

        //Colocar algunas propiedades.
        builder.setTitle(oLenguaje.getsAjustes());//Titulo
        //Agregar un boton
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListenerBoton.onDialogPositiveClick(FDAjustes.this);
            }
        });

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout) {
        // This runs first because the view, configuration and session read below come from the
        // base dialog; the change listener is attached only at the end, after the stored mode has
        // been checked and the previews set.
        super.addComponentes(idLayout); // todos lo componentes
        //Llenar el componente combo visual.
        if (sLetra.equals(""))//ponga la letra por defecto de las demas lista.
            sLetra = oConfiguracion.getiLetraD() + "";

        cbxLetra = v.findViewById(R.id.cbxLetra); //Combo letra
        // The spinner is filled from the letra array, with sLetra as the value to select.
        oSesion.getModelo().mLlenarCombo(this.cbxLetra, getResources().getStringArray(R.array.letra), sLetra);

        //Toma el radio group para personalizar
        rgVista = v.findViewById(R.id.rgVista);
        // Positions 0, 1 and 2 match the normal, compact and simple modes in the switch below.
        AppCompatRadioButton[] arRadio = new AppCompatRadioButton[3];
        arRadio[0] = v.findViewById(R.id.rbVista0);
        arRadio[1] = v.findViewById(R.id.rbVista1);
        arRadio[2] = v.findViewById(R.id.rbVista2);

        //Toma las imagenes para la vista
        imaFondo = v.findViewById(R.id.imaFondo);
        imaObjeto = v.findViewById(R.id.imaObjeto);
        imaOracion = v.findViewById(R.id.imaOracion);

        //Coloca el radio de las opciones.
        int iVista = oConfiguracion.getiModoVista();
        // Normal shows the object and prayer previews, compact shows only the background and
        // simple shows only the object; a mode outside these three checks no radio and keeps the
        // layout's visibility.
        switch (iVista) {
            case ObjConstante.MODO_VISTA_NORMAL:
                arRadio[0].setChecked(true);
                imaFondo.setVisibility(View.GONE);
                imaObjeto.setVisibility(View.VISIBLE);
                imaOracion.setVisibility(View.VISIBLE);
                break;
            case ObjConstante.MODO_VISTA_COMPACTA:
                arRadio[1].setChecked(true);
                imaFondo.setVisibility(View.VISIBLE);
                imaObjeto.setVisibility(View.GONE);
                imaOracion.setVisibility(View.GONE);
                break;
            case ObjConstante.MODO_VISTA_SENCILLA:
                arRadio[2].setChecked(true);
                imaFondo.setVisibility(View.GONE);
                imaObjeto.setVisibility(View.VISIBLE);
                imaOracion.setVisibility(View.GONE);
                break;
        }

        //activar los eventos del RadioButton.
        rgVista.setOnCheckedChangeListener(this);


    }

    //Metodo getiLetra
    public int getiLetra() {
        // The spinner text is parsed as an integer, so each entry of the letra array must be a
        // plain number or NumberFormatException is thrown.
        return Integer.parseInt(cbxLetra.getSelectedItem().toString());
    }

    //Metodo getiModoVista
    public int getiModoVista() {
        // Normal is also the result when rbVista0 is checked or no button is checked.
        int iVista = ObjConstante.MODO_VISTA_NORMAL;
        //consulta el radio
        int iId = rgVista.getCheckedRadioButtonId();
        switch (iId) {
            case R.id.rbVista1:
                iVista = ObjConstante.MODO_VISTA_COMPACTA;
                break;
            case R.id.rbVista2:
                iVista = ObjConstante.MODO_VISTA_SENCILLA;
                break;
        }
        return iVista;
    }


    //Onchange
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Must stay in step with the mode switch in addComponentes: checking rbVista1, for
        // example, shows only the background preview.
        switch (checkedId) {
            case R.id.rbVista0:// todo
                imaFondo.setVisibility(View.GONE);
                imaObjeto.setVisibility(View.VISIBLE);
                imaOracion.setVisibility(View.VISIBLE);
                break;
            case R.id.rbVista1: // Fondo.
                imaFondo.setVisibility(View.VISIBLE);
                imaObjeto.setVisibility(View.GONE);
                imaOracion.setVisibility(View.GONE);
                break;
            case R.id.rbVista2: // oracion
                imaFondo.setVisibility(View.GONE);
                imaObjeto.setVisibility(View.VISIBLE);
                imaOracion.setVisibility(View.GONE);
                break;
        }//des
    }
}
