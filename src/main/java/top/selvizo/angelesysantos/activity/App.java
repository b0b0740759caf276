package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.configuracion.IDialogListener;
import top.selvizo.angelesysantos.activity.configuracion.IDialogListenerLista;
import top.selvizo.angelesysantos.activity.fragmento.FPagerAdapter;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDRecompensa;
import top.selvizo.angelesysantos.modelo.ModLogro;
import top.selvizo.angelesysantos.modelo.Modelo;
import top.selvizo.angelesysantos.objeto.ObjAnuncio;
import top.selvizo.angelesysantos.objeto.ObjConfiguracion;
import top.selvizo.angelesysantos.objeto.ObjContador;
import top.selvizo.angelesysantos.objeto.ObjLenguaje;
import top.selvizo.angelesysantos.objeto.ObjLogro;
import top.selvizo.angelesysantos.objeto.ObjSesion;
import top.selvizo.angelesysantos.objeto.ObjUsuario;

/**
 * Base of every screen. It sets up the session, finds the common views (toolbar, pages, floating
 * button, help panel, progress) and is the listener of every dialog. HiloBuscar runs a screen's
 * mBuscar off the UI thread and then its mAjustes.
 */
public class App extends AppCompatActivity implements View.OnClickListener, IDialogListener, IDialogListenerLista {
    ObjSesion oSesion;
    ObjUsuario oUsuario;
    ObjLenguaje oLenguaje;
    ObjContador oContador;
    ObjConfiguracion oConfiguracion;
    Modelo nAplicacion;
    FPagerAdapter adapter;
    ViewPager vpPagina;
    ImageButton btnFlotante;
    Toolbar tbHerramientas;
    LinearLayout llAyuda;
    TextToSpeech ttsAudio;
    private ProgressBar pbAvance;
    private TextView lblAvance;
    private int iResImagenBoton;

    @Override
    protected void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        // The session objects are created once; Datos and the dialogs read them when built.
        oSesion = ObjSesion.getInstance();
        oSesion.setoConfiguracion(ObjConfiguracion.getInstance(getApplicationContext()));
        oSesion.setoLenguaje(ObjLenguaje.getInstance(getApplicationContext()));
        oSesion.setoAnuncio(ObjAnuncio.getInstance(this));
        if (oSesion.getModelo() == null) {
            oSesion.setModelo(new Modelo());
        }
        if (oSesion.getoUsuario() == null) {
            ObjUsuario objUsuario = new ObjUsuario();
            objUsuario.setiId(oSesion.getoConfiguracion().getiUsuId());
            objUsuario.setsNombre(oSesion.getoConfiguracion().getsUsuNombre());
            oSesion.setoUsuario(objUsuario);
        }
        ttsAudio = new TextToSpeech(getApplicationContext(), null);
    }

    void mDatosIniciales() {
        oSesion.setoActivity(this);
        oConfiguracion = oSesion.getoConfiguracion();
        oLenguaje = oSesion.getoLenguaje();
        oContador = oSesion.getoContador();
        oUsuario = oSesion.getoUsuario();
        nAplicacion = oSesion.getModelo();
    }

    void addComponentes() {
        tbHerramientas = findViewById(R.id.tbHerramientas);
        vpPagina = findViewById(R.id.vpPagina);
        btnFlotante = findViewById(R.id.btnFlotante);
        llAyuda = findViewById(R.id.llAyuda);
        pbAvance = findViewById(R.id.pbAvance);
        lblAvance = findViewById(R.id.lblAvance);
        adapter = new FPagerAdapter(getSupportFragmentManager());
        // The floating button shows only on screens that gave it an image.
        if (iResImagenBoton != 0) {
            btnFlotante.setImageResource(iResImagenBoton);
            btnFlotante.setVisibility(View.VISIBLE);
        }
    }

    void addEventos() {
        btnFlotante.setOnClickListener(this);
    }

    void setiResImagenBoton(int iResImagenBoton) {
        this.iResImagenBoton = iResImagenBoton;
    }

    /**
     * Toolbar with the title and the Up button.
     */
    void mTitulo(String sTitulo) {
        tbHerramientas.setTitle(sTitulo);
        setSupportActionBar(tbHerramientas);
    }

    /**
     * Also called from the worker threads of the Hilo tasks.
     */
    public void mMensaje(String sTag, String sMensaje) {
        runOnUiThread(() -> Toast.makeText(this, sMensaje, Toast.LENGTH_LONG).show());
    }

    public void mLog(String sTag, String sMensaje) {
        oConfiguracion.mAgregarLog(sTag, sMensaje);
    }

    void mRecompensa(String sTitulo, int iNumero) {
        FDRecompensa dRecompensa = new FDRecompensa();
        dRecompensa.setsTitulo(sTitulo);
        dRecompensa.setiNumero(iNumero);
        dRecompensa.show(getSupportFragmentManager(), oLenguaje.getsRecompensa());
    }

    /**
     * iIdLTi is the achievement type and iValor its counter. When the counter reaches the goal of
     * the pending achievement of that type, it is recorded, its points are added and the next
     * level becomes the pending one.
     */
    public void mValidarLogro(int iIdLTi, int iValor) {
        ObjLogro oLogro = oSesion.getoLogro(iIdLTi);
        if (oLogro != null && iValor >= oLogro.getiObjetivo()) {
            ModLogro modLogro = ModLogro.getInstance();
            modLogro.mGuardarUsuarioLogro(oLogro.getiId());
            oConfiguracion.setiUsuPuntos(oConfiguracion.getiUsuPuntos() + oLogro.getiPuntos());
            mRecompensa(oLenguaje.getsLogroAlcanzado() + " " + oLogro.getsNombre(), oLogro.getiPuntos());
            modLogro.mConsultarLogros();
        }
    }

    public void mMostrarBarraProgreso(boolean bMostrar) {
        int iVisibilidad = bMostrar ? View.VISIBLE : View.GONE;
        pbAvance.setVisibility(iVisibilidad);
        lblAvance.setVisibility(iVisibilidad);
    }

    /**
     * progreso is (stage, step): 10 start, 20 plus one step per table, 30 done.
     */
    public void mMostrarAvance(Integer[] progreso, String sMensaje) {
        pbAvance.setProgress(progreso[0] + progreso[1]);
        lblAvance.setText(sMensaje);
    }

    // The screens that save, delete or load data replace these.
    public void mGuardar() {
    }

    public void mEliminar() {
    }

    public void mBuscar() {
    }

    public void mAjustes() {
    }

    @Override
    public void onClick(View iVista) {
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
    }

    @Override
    public void onDialogNeutralClick(DialogFragment iDialogo) {
    }

    @Override
    public void onDialogItemClick(DialogFragment iDialogo, int iIndice) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        oSesion.setoActivity(this);
    }

    @Override
    protected void onDestroy() {
        ttsAudio.shutdown();
        super.onDestroy();
    }
}
