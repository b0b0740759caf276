/*
 * Shows a list taken from the session: its items in one pager and, when the layout has a second
 * pager, the first item's text beside them. Opening counts a view and saves the list's opinion.
 * Then HiloBuscar saves the list or its opinion and rebuilds the items from the ids in the list's
 * '#'-joined contents string. Visibility of labels, menu entries and the floating button depends
 * on the owner type iIdPro. The floating button toggles favourite at once, while opinions,
 * deletion and the switch to EdicionLista go through dialogs matched against dOpinar, dEliminar
 * and dConfirmar.
 */
package top.selvizo.angelesysantos.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.activity.fragmento.FContenido;
import top.selvizo.angelesysantos.activity.fragmento.FPagerAdapter;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDConfirmar;
import top.selvizo.angelesysantos.activity.fragmento.dialogo.FDOpinion;
import top.selvizo.angelesysantos.activity.fragmento.lista.FLContenidoLista;
import top.selvizo.angelesysantos.modelo.ModContenido;
import top.selvizo.angelesysantos.modelo.ModLista;
import top.selvizo.angelesysantos.modelo.ModOpinion;
import top.selvizo.angelesysantos.modelo.hilo.HiloBuscar;
import top.selvizo.angelesysantos.modelo.hilo.HiloEliminar;
import top.selvizo.angelesysantos.objeto.ObjConstante;
import top.selvizo.angelesysantos.objeto.ObjContenido;
import top.selvizo.angelesysantos.objeto.ObjLista;
import top.selvizo.angelesysantos.objeto.ObjOpinion;

public class DetalleLista extends App {
    private static final String TAG = "DetalleLista";
    private ObjLista oObjeto;
    private FLContenidoLista listaContenido;
    private FDOpinion dOpinar;
    /**
     * Two confirmation dialogs: dEliminar asks before deleting, dConfirmar before opening
     * EdicionLista; onDialogPositiveClick tells them apart by identity.
     */
    private FDConfirmar dEliminar, dConfirmar;
    private ModLista modLista;
    private ModOpinion modOpinion;

    @Override
    public void onCreate(Bundle iBundle) {
        super.onCreate(iBundle);
        setContentView(R.layout.a_detalle_lista);
        setiResImagenBoton(R.drawable.favoritos_gris);
        mDatosIniciales();
        addComponentes();
        // Saves the list and its opinion, then rebuilds its contents (mBuscar, mAjustes).
        new HiloBuscar().execute();
    }

    @Override
    void mDatosIniciales() {
        super.mDatosIniciales();
        modLista = ModLista.getInstance();
        modOpinion = ModOpinion.getInstance();
        oObjeto = oSesion.getoLista();
        oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
        oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_LISTA);
        // Counts one more view and marks the list downloaded before its opinion is saved; the
        // session's view counter then feeds the views achievement.
        oObjeto.getoOpinion().setiVisto(oObjeto.getoOpinion().getiVisto() + 1);
        oObjeto.getoOpinion().setiDescargado(1);
        modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
        oSesion.setbActualizar(true);
        oSesion.getoContador().setiVistos(oSesion.getoContador().getiVistos() + 1);
        oSesion.getoActivity().mValidarLogro(ObjConstante.LOGRO_VER, oSesion.getoContador().getiVistos());
    }

    @Override
    void addComponentes() {
        super.addComponentes();
        tbHerramientas.setTitle(oObjeto.getsNombre());
        setSupportActionBar(tbHerramientas);
        btnFlotante.setOnClickListener(this);
        listaContenido = new FLContenidoLista();
        // The first pager shows only the list's items.
        adapter.addFragment(listaContenido, oSesion.getoLenguaje().getsContenido());
        vpPagina.setAdapter(adapter);
        FContenido fContenido;
        // vpPagina2 is null-checked because not every layout has it. Where it exists, the list's
        // first item becomes the session's current content before an FContenido page is added.
        ViewPager vpPagina2 = findViewById(R.id.vpPagina2);
        if (vpPagina2 != null) {
            fContenido = new FContenido();
            try {
                ObjContenido objContenido = oSesion.getoLista().getLstOraciones().get(0);
                oSesion.setoContenido(objContenido);
            } catch (Exception iError) {
                oConfiguracion.mAgregarLog(TAG, iError.getMessage());
            }
            FPagerAdapter fPagerAdapter = new FPagerAdapter(getSupportFragmentManager());
            fPagerAdapter.addFragment(fContenido, oSesion.getoLenguaje().getsVer());
            vpPagina2.setAdapter(fPagerAdapter);
        }
        TextView trEditar = findViewById(R.id.lblEditar);
        TextView trEliminar = findViewById(R.id.lblEliminar);
        LinearLayout llTuto = findViewById(R.id.llTuto2);
        // Server-owned lists hide the edit and delete labels and the second tutorial panel.
        if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_SERVIDOR) {
            trEditar.setVisibility(View.GONE);
            trEliminar.setVisibility(View.GONE);
            llTuto.setVisibility(View.GONE);
        }
        mIcono();
    }

    private void mIcono() {
        tbHerramientas.setTitle(oObjeto.getsNombre());
        setSupportActionBar(tbHerramientas);
        // Filled star for a favourite, grey otherwise. Category-owned lists never show the button,
        // and mAjustes hides it again after loading.
        int iIcono = oObjeto.isFavorito() ? R.drawable.favoritos : R.drawable.favoritos_gris;
        btnFlotante.setImageResource(iIcono);
        if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_CATEGORIA) {
            btnFlotante.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu iMenu) {
        MenuInflater iMenuInflat = getMenuInflater();
        iMenuInflat.inflate(R.menu.m_detalle_lista, iMenu);
        // Entries are hidden by position, so this depends on item order in R.menu.m_detalle_lista.
        // Server lists lose two entries and category lists four; any other owner type keeps every
        // entry.
        switch (oObjeto.getiIdPro()) {
            case ObjConstante.PROPIETARIO_SERVIDOR:
                iMenu.getItem(0).setVisible(false);
                iMenu.getItem(2).setVisible(false);
                break;
            case ObjConstante.PROPIETARIO_CATEGORIA:
                iMenu.getItem(0).setVisible(false);
                iMenu.getItem(1).setVisible(false);
                iMenu.getItem(2).setVisible(false);
                iMenu.getItem(3).setVisible(false);
                break;
        }
        return super.onCreateOptionsMenu(iMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem iMenuItem) {
        int iVisibilidad;
        switch (iMenuItem.getItemId()) {
            case R.id.itmEditar:
                // Editing first asks for confirmation; a positive answer opens EdicionLista.
                dConfirmar = new FDConfirmar();
                dConfirmar.setsTitulo("");
                dConfirmar.setsMensaje(oSesion.getoLenguaje().getsPreguntaEditarLista());
                dConfirmar.show(getSupportFragmentManager(), "dConfirmar");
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
                dEliminar.setsTitulo("");
                dEliminar.setsMensaje(oSesion.getoLenguaje().getsPreguntaBorrarLista());
                dEliminar.show(getSupportFragmentManager(), oSesion.getoLenguaje().getsBorrar());
                break;
            // Any item id not matched above closes the screen.
            default:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onClick(View iVista) {
        if (iVista == btnFlotante) {
            // Flips the favourite flag without a dialog: 0 becomes 1 and any other value becomes
            // 0. The opinion is saved at once, keyed by list id, the current user and the list
            // type.
            oObjeto.getoOpinion().setiId(oObjeto.getiId());
            oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
            oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_LISTA);
            oObjeto.getoOpinion().setiFavorito(oObjeto.getoOpinion().getiFavorito() == 0 ? 1 : 0);
            modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
            mIcono();
        }
    }

    @Override
    public void onDialogPositiveClick(DialogFragment iDialogo) {
        if (iDialogo == dConfirmar) {
            // This screen closes right after EdicionLista is opened.
            oSesion.getModelo().mIrActivity(EdicionLista.class);
            finish();
        } else if (iDialogo == dOpinar) {
            ObjOpinion objOpinion = dOpinar.getoObjeto();
            oObjeto.getoOpinion().setiId(oObjeto.getiId());
            // Here the user id comes from the dialog's opinion, and the favourite value is left as
            // it was.
            oObjeto.getoOpinion().setiIdUsu(objOpinion.getiIdUsu());
            oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_LISTA);
            oObjeto.getoOpinion().setiMeGusta(objOpinion.getiMeGusta());
            oObjeto.getoOpinion().setiCorregir(objOpinion.getiCorregir());
            oObjeto.getoOpinion().setiEstrellas(objOpinion.getiEstrellas());
            oObjeto.getoOpinion().setsComentarios(objOpinion.getsComentarios());
            modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
            oSesion.setbActualizar(true);
        } else if (iDialogo == dEliminar) {
            new HiloEliminar().execute();
        }
    }

    @Override
    public void mEliminar() {
        // Deletes by list id and its user id. Only when the result is above 0 are the lists
        // re-queried with an empty filter and the update flag raised.
        if (modLista.mEliminar(oObjeto.getiId(), oObjeto.getiIdUsu()) > 0) {
            modLista.mConsultar("");
            oSesion.setbActualizar(true);
        }
    }

    @Override
    public void mBuscar() {
        // mDatosIniciales already counted this opening's view. 0 saves the opinion again with the
        // downloaded flag. 1 first saves the list itself, then its opinion. Other values do nothing.
        if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_SERVIDOR) {
            oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
            oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_LISTA);
            oObjeto.getoOpinion().setiDescargado(1);
            modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
            oSesion.setbActualizar(true);
        } else if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_USUARIO) {
            modLista.mGuardar(oObjeto);
            oObjeto.getoOpinion().setiIdUsu(oUsuario.getiId());
            oObjeto.getoOpinion().setiIdOTi(ObjConstante.TIPO_LISTA);
            modOpinion.mGuardarOpinion(oObjeto.getoOpinion());
            oSesion.setbActualizar(true);
        }
    }

    @Override
    public void mAjustes() {
        // Owner types of 0 or more rebuild the items from the stored ids, so '3#7' is passed to
        // mConsultarPorIds as '3,7'. A negative type keeps the items already on the list.
        if (oObjeto.getiIdPro() >= 0) {
            ModContenido modContenido = ModContenido.getInstance();
            oObjeto.setLstOraciones(modContenido.mConsultarPorIds(oObjeto.getsContenido().replace("#", ",")));
        }
        listaContenido.mActualizar();
        // Hidden again here so a category list keeps no favourite button after reloading.
        if (oObjeto.getiIdPro() == ObjConstante.PROPIETARIO_CATEGORIA) {
            btnFlotante.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When another screen has raised the update flag, the items are redrawn on return; the
        // flag is not cleared here.
        if (oSesion.isbActualizar()) {
            listaContenido.mActualizar();
        }
    }
}
