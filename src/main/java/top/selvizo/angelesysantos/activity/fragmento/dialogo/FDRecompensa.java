/*
 * Shows a reward dialog whose custom layout displays an integer under a title. Both values are
 * read when the dialog is created, so setiNumero and setsTitulo must be called before it is shown;
 * for example, 7 appears as the text "7".
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;

public class FDRecompensa extends FDialogo {
    private int iNumero;
    /**
     * Hides the base class's field of the same name; the override below writes this one, which is
     * the field onCreateDialog reads.
     */
    private String sTitulo = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(R.layout.d_recompensa);

        builder.setView(v);
        builder.setTitle(sTitulo);
        builder.setPositiveButton(oLenguaje.getsAceptar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout){
        super.addComponentes(idLayout);
        // Ubicar el TextView
        TextView lblNumero = v.findViewById(R.id.lblNumero);
        // Asignar texto
        lblNumero.setText(String.valueOf(iNumero));
    }

    @Override
    public void setsTitulo(String sTitulo){
        this.sTitulo = sTitulo;
    }

    public void setiNumero(int iNumero){
        this.iNumero = iNumero;
    }
}
