package top.selvizo.angelesysantos.activity.configuracion;

import androidx.fragment.app.DialogFragment;

/**
 * Interfaz para escuchar los clic de los botones de un cuadro de dialogo (DialogFragment).
 */
public interface IDialogListener {
    /**
     * Receives the dialog itself so the listener can read its state, such as getoLista or
     * getiLetra.
     */
    void onDialogPositiveClick(DialogFragment dialog);

    void onDialogNeutralClick(DialogFragment dialog);
}
