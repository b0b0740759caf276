package top.selvizo.angelesysantos.activity.configuracion;

import androidx.fragment.app.DialogFragment;

/**
 * Interfaz para escuchar los clic de los elementos de una lista (DialogFragment).
 */
public interface IDialogListenerLista {

    /**
     * which is the zero-based index of the tapped item in the dialog's list.
     */
    void onDialogItemClick(DialogFragment dialog, int which);
}
