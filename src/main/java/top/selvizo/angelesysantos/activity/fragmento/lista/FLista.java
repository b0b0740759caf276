/*
 * Base list fragment holding a RecyclerView and an item count that stays 0 until a subclass stores
 * its adapter's count.
 */
package top.selvizo.angelesysantos.activity.fragmento.lista;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class FLista extends Fragment {

    RecyclerView rvLista;
    int iTamanio;
    public int getiTamanio() {
        return iTamanio;
    }
}
