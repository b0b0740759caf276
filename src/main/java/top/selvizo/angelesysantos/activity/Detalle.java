/*
 * Shows one content item taken from the session and lets the user rate it, add it to a list, hear
 * it read aloud or delete it. On creation mDatosIniciales counts a view and saves the item's
 * opinion, then the pager gets a single FContenido page and the floating button is wired. Dialog
 * results come back through onDialogItemClick, onDialogNeutralClick and onDialogPositiveClick.
 * Those callbacks tell dialogs apart by comparing against the dOpinar, dEliminar and dAbrir
 * fields, so each field must hold the dialog it last showed. iIndice carries the list picked in
 * the list dialog over to mGuardar and is reset to -1 in mAjustes.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.FContenido;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDAbrirLista;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDCompartir;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDInformacion;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDOpinion;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModOpinion;
import top.selvizo.angelesysantos.modelo.hilo.HiloEliminar;
import top.selvizo.angelesysantos.modelo.hilo.HiloGuardar;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjOpinion;

public class Detalle extends App {
    private static final String TAG = "Detalle";
    private FDOpinion dOpinar;
    private FDConfirmar dEliminar;
    private FDAbrirLista dAbrir;
    private ModContenido modContenido;
    private ModLista modLista;
    private ModOpinion modOpinion;
    private TextView trEditar;
    private TextView trEliminar;
    private MenuItem mtAudio;
    private ObjContenido oObjeto;
    private FContenido fContenido;
    /**
     * Position of the list chosen in dAbrir, or -1 when none is pending; set in onDialogItemClick
     * before HiloGuardar starts, and read by mGuardar.
     */
    private int iIndice = -1;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_detalle);
        setiResImagenBoton(R.drawable.favoritos_gris);
        // Order matters: mDatosIniciales must load oObjeto from the session before addComponentes
        // reads its name and favourite state for the toolbar and the button.
        mDatosIniciales();
        addComponentes();
        addEventos();
    }

    @Override
    void mDatosIniciales() {
        super.mDatosIniciales();
        modContenido = ModContenido.getInstance();
        modLista = ModLista.getInstance();
        modOpinion = ModOpinion.getInstance();
        // oObjeto is the session's current item; every later step assumes it and its opinion are
        // non-null.
        oObjeto = oSesion.getoContenido();
        oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
        oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_CONTENIDO);
        // Each opening adds one to the item's view count and marks it downloaded (1) before the
        // opinion is saved, so a stored count of 3 is saved as 4.
        oObjeto.getoOpinion().setiVisto(oObjeto.getoOpinion().getiVisto() + 1);
        oObjeto.getoOpinion().setiDescargado(1);
        modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
        // Raises the session's update flag; DetalleLista's onResume, for one, redraws its items
        // when the flag is set.
        oSesion.setbActualizar(true);
        oSesion.getoContador().setiVistos(oSesion.getoContador().getiVistos() + 1);
        // The views achievement is checked against the running session view count.
        oSesion.getoActivity().mValidarLogro(ObjConstante.LOGRO_VER, oSesion.getoContador().getiVistos());
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        trEditar = findViewById(R.id.lblEditar);
        trEliminar = findViewById(R.id.lblEliminar);
        fContenido = new FContenido();
        // The pager holds only this one page, titled with the language's prayer label.
        adapter.addFragment(fContenido, oLenguaje.getsOracion());
        vpPagina.setAdapter(adapter);
        btnFlotante.setOnClickListener(this);
        // Needs oObjeto already loaded, since it reads the item's name and favourite state.
        mIcono();
    }

    private void mIcono() {
        tbHerramientas.setTitle(oObjeto.getsNombre());
        setSupportActionBar(tbHerramientas);
        // Filled star for a favourite, white star otherwise; onDialogPositiveClick calls this
        // again after saving an opinion so the button can follow the new value.
        int iIcono = oObjeto.isFavorito() ? R.drawable.favoritos : R.drawable.favoritos_blanco;
        btnFlotante.setImageResource(iIcono);
    }

    @Override
    public void onDialogItemClick(DialogFragment iDialogo, int iIndice) {
        // Only the list-picking dialog is handled here; the chosen position is stored before the
        // save starts so mGuardar can find the list.
        if (iDialogo == dAbrir) {
            this.iIndice = iIndice;
            new HiloGuardar().execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        MenuInflater iMenuInflat = getMenuInflater();
        iMenuInflat.inflate(R.menu.m_detalle, iMenu);
        // Server-owned items hide the menu entries at positions 0 and 5 and the edit and delete
        // labels; the positions depend on item order in R.menu.m_detalle.
        if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_SERVIDOR) {
            iMenu.getItem(0).setVisible(false);
            iMenu.getItem(5).setVisible(false);
            trEditar.setVisibility(View.GONE);
            trEliminar.setVisibility(View.GONE);
        }
        // Kept so the audio entry's icon can switch between play and stop states.
        mtAudio = iMenu.findItem(R.id.itmAudio);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        int iVisibilidad;
        // Any item id not matched below closes the screen.
        switch (iMenuItem.getItemId()) {
            case R.id.itmAgregar:
                dAbrir = new FDAbrirLista();
                dAbrir.setsTitulo(getString(R.string.agregar));
                dAbrir.setbCrearNueva(true);
                dAbrir.show(getSupportFragmentManager(), oLenguaje.getsLista());
                break;

            case R.id.itmAudio:
                try {
                    // The audio entry toggles. While speech runs it stops. Otherwise it reads
                    // category and name, distinction, month, description and the prayer, each on
                    // its own line. QUEUE_FLUSH drops anything still queued.
                    if (ttsAudio.isSpeaking()) {
                        ttsAudio.stop();
                        mtAudio.setIcon(R.drawable.audio);
                    } else {
                        String sTexto = oObjeto.getoCategoria().getsNombre() + " " + oObjeto.getsNombre() + "\n";
                        sTexto += oObjeto.getsDistincion() + "\n";
                        sTexto += oObjeto.getsMes() + "\n";
                        sTexto += oObjeto.getsDescripcion() + "\n";
                        sTexto += "Oración" + "\n" + oObjeto.getsOracion();
                        ttsAudio.speak(sTexto, TextToSpeech.QUEUE_FLUSH, null);
                        mtAudio.setIcon(R.drawable.audio_off);
                    }
                } catch (Exception iError) {
                    mMensaje(TAG, iError.getMessage());
                }
                break;

            case R.id.itmInformacion:
                new FDInformacion().show(getSupportFragmentManager(), oObjeto.getsNombre());
                break;

            case R.id.itmCompartir:
                new FDCompartir().show(getSupportFragmentManager(), oLenguaje.getsCompartir());
                break;

            case R.id.itmAyuda:
                iVisibilidad = llAyuda.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                llAyuda.setVisibility(iVisibilidad);
                break;

            case R.id.itmOpinar:
                dOpinar = new FDOpinion();
                dOpinar.setoObjeto(oObjeto.getoOpinion());
                dOpinar.show(getSupportFragmentManager(), oLenguaje.getsOpinion());
                break;

            case R.id.itmEliminar:
                dEliminar = new FDConfirmar();
                // The delete confirmation has an empty title and asks the language's delete-prayer
                // question; its positive answer starts HiloEliminar in onDialogPositiveClick.
                dEliminar.setsTitulo("");
                dEliminar.setsMensaje(oSesion.getoLenguaje().getsPreguntaBorrarOracion());
                dEliminar.show(getSupportFragmentManager(), oSesion.getoLenguaje().getsBorrar());
                break;

            default:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onClick(View iVista) {
        // The floating button opens the same opinion dialog as the menu's opinion entry.
        if (iVista == btnFlotante) {
            dOpinar = new FDOpinion();
            dOpinar.setoObjeto(oObjeto.getoOpinion());
            dOpinar.show(getSupportFragmentManager(), oLenguaje.getsOpinion());
        }
    }

    /**
     * Adds this item to the list at iIndice in dAbrir. It first scans the list's ids and stops at
     * a match, so an item is never added twice. For example, ids [4, 9] and item 9 give the
     * already-added message, with '?' replaced by the list name.
     */
    @Override
    public void mGuardar() {
        try {
            ObjLista objLista = dAbrir.getoLista(iIndice);
            boolean bValidar = true;
            for (int i = 0; i < objLista.getLstIdContenido().size(); i++) {
                int iId = objLista.getLstIdContenido().get(i);
                if (iId == oObjeto.getiId()) {
                    bValidar = false;
                    break;
                }
            }
            if (bValidar) {
                // List contents are ids joined with '#', so for item 12 the string '4#9' becomes
                // '4#9#12'.
                objLista.setsContenido(objLista.getsContenido() + "#" + oObjeto.getiId());
                long iIdGuardado = modLista.mGuardar(objLista);
                // A saved id above zero counts as success; the lists are then queried again and
                // the update flag set so other screens refresh.
                if (iIdGuardado > 0) {
                    mMensaje(TAG, oLenguaje.getsActualizarExito());
                    modLista.mConsultar("");
                    oSesion.setbActualizar(true);
                } else {
                    mMensaje(TAG, oLenguaje.getsGuardarError());
                }
            } else {
                String sMensaje = oLenguaje.getsYaAgregado();
                sMensaje = sMensaje.replace("?", objLista.getsNombre());
                mMensaje(TAG, sMensaje);
            }
        } catch (Exception iError) {
            mMensaje(TAG, iError.getMessage());
        }
    }

    @Override
    public void onDialogNeutralClick(DialogFragment iDialogo) {
        // The list dialog's neutral button, offered because of setbCrearNueva(true), starts a new
        // unnamed list holding only this item. Its contents string is just the item's id. Its
        // prayer list holds a new ObjContenido copying only some fields (no prayer text). The list
        // goes into the session before EdicionLista is opened.
        if (iDialogo == dAbrir) {
            ObjLista objLista = new ObjLista();
            objLista.setsNombre("");
            objLista.setsDescripcion("");
            objLista.setsContenido("" + oObjeto.getiId());
            objLista.setLstOraciones(new ArrayList<>());
            ObjContenido objContenido = new ObjContenido();
            objContenido.setiId(oObjeto.getiId());
            objContenido.setiIdUsu(oObjeto.getiIdUsu());
            objContenido.setsNombre(oObjeto.getsNombre());
            objContenido.setsDescripcion(oObjeto.getsDescripcion());
            objContenido.setiIdPro(oObjeto.getiIdPro());
            objContenido.setoCategoria(oObjeto.getoCategoria());
            objContenido.setoOpinion(oObjeto.getoOpinion());
            objLista.getLstOraciones().add(objContenido);
            oSesion.setoLista(objLista);
            nAplicacion.mIrActivity(EdicionLista.class);
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        // Copies the dialog's answers onto the item's own opinion, keyed by the item id, the
        // current user and the content type. It then saves the opinion, raises the update flag,
        // counts the opinion and rechecks the opinion achievement.
        if (iDialogo == dOpinar) {
            ObjOpinion objOpinion = dOpinar.getoObjeto();
            oObjeto.getoOpinion().setiId(oObjeto.getiId());
            oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
            oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_CONTENIDO);
            oObjeto.getoOpinion().setiMeGusta(objOpinion.getiMeGusta());
            oObjeto.getoOpinion().setiFavorito(objOpinion.getiFavorito());
            oObjeto.getoOpinion().setiCorregir(objOpinion.getiCorregir());
            oObjeto.getoOpinion().setiEstrellas(objOpinion.getiEstrellas());
            oObjeto.getoOpinion().setsComentarios(objOpinion.getsComentarios());
            modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
            oSesion.setbActualizar(true);
            oContador.setiOpiniones(oContador.getiOpinados() + 1);
            mValidarLogro(ObjConstante.LOGRO_OPINAR, oContador.getiOpinados());
            // Redraws the favourite icon, which the saved opinion may have changed.
            mIcono();
        } else if (iDialogo == dEliminar) {
            new HiloEliminar().execute();
        }
    }

    @Override
    public void mEliminar() {
        // Deletes by item id and its user id. Only when the result is above 0 are the contents
        // re-queried with the session's search text and the update flag raised.
        if (modContenido.mEliminar(oObjeto.getiId(), oObjeto.getiIdUsu()) > 0) {
            modContenido.mConsultar(oSesion.getsBuscar());
            oSesion.setbActualizar(true);
        }
    }

    @Override
    public boolean onKeyDown(int iCodigo, KeyEvent iEvento) {
        // Back closes the screen explicitly, and the event is still passed on to the superclass.
        if (iCodigo == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(iCodigo, iEvento);
    }

    @Override
    public void mAjustes() {
        // Redraws the content page and clears any pending list position, so the next save needs a
        // fresh pick in dAbrir.
        fContenido.mContenido();
        if (iIndice >= 0) {
            iIndice = -1;
        }
    }
}
