/*
 * Lets the user rate content with a favorite toggle, a like toggle, a star bar and a comment
 * field. All of them are prefilled from an opinion object, which must be given with setoObjeto
 * before the dialog is shown. A tap on an icon or on its label flips a local flag and swaps the
 * icon between colored and grey. On accept, the host listener receives this dialog and reads the
 * edited opinion through getoObjeto, which builds a new object from the widgets.
 */
package top.selvizo.angelesysantos.activity.fragmento.dialogo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import top.selvizo.angelesysantos.R;
import top.selvizo.angelesysantos.objeto.ObjOpinion;

public class FDOpinion extends FDialogo implements View.OnClickListener {
    /**
     * These flags mirror the toggles; a stored value of 1 means set, and any other value reads as
     * unset.
     */
    private boolean bFavorito, bMegusta;
    private ImageView imaFavorito, imaMegusta;
    private TextView lblFavorito, lblMegusta, txtComentarios;
    private RatingBar barEstrella;
    private ObjOpinion oObjeto;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        // Usar la clase Builder para una fabricación conveniente de diálogos
        addComponentes(R.layout.d_opinion);

        builder.setView(v);
        builder.setTitle(oLenguaje.getsValorar());
        builder.setPositiveButton(oLenguaje.getsAceptar(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The dialog passes itself so the host can read the edited values through
                // getoObjeto.
                mListenerBoton.onDialogPositiveClick(FDOpinion.this);
            }
        });
        builder.setNegativeButton(oLenguaje.getsCancelar(), null);

        return builder.create();
    }

    @Override
    void addComponentes(int idLayout){
        super.addComponentes(idLayout);
        // Obtener acceso a los objetos del layout
        imaFavorito = v.findViewById(R.id.imaFavorito);
        imaMegusta = v.findViewById(R.id.imaMegusta);
        barEstrella = v.findViewById(R.id.barEstrella);
        // The progress value is clamped to 5, so a stored rating above 5 shows as 5.
        barEstrella.setMax(5);
        lblFavorito = v.findViewById(R.id.lblFavorito);
        lblMegusta = v.findViewById(R.id.lblMegusta);
        txtComentarios = v.findViewById(R.id.txtComentarios);
        // Cargar datos
        txtComentarios.setText(oObjeto.getsComentarios());
        imaFavorito.setImageResource( oObjeto.getiFavorito()==1? R.drawable.favoritos : R.drawable.favoritos_gris );
        imaMegusta.setImageResource( oObjeto.getiMeGusta()==1? R.drawable.megusta : R.drawable.megusta_gris );
        barEstrella.setProgress( oObjeto.getiEstrellas() );
        bFavorito = oObjeto.getiFavorito()==1;
        bMegusta = oObjeto.getiMeGusta()==1;

        imaFavorito.setOnClickListener(this);
        imaMegusta.setOnClickListener(this);
        lblFavorito.setOnClickListener(this);
        lblMegusta.setOnClickListener(this);
    }

    public void setoObjeto(ObjOpinion oObjeto){
        this.oObjeto = oObjeto;
    }

    /**
     * Only the user id, the two flags, the star count and the comment text are set; nothing else
     * from the object given to setoObjeto is carried over. For example, a favorite stored as 1 and
     * tapped once leaves bFavorito false, so 0 is written.
     */
    public ObjOpinion getoObjeto(){
        // Devolver el objeto
        ObjOpinion oObjNuevo = new ObjOpinion();
        oObjNuevo.setiIdUsu(oSesion.getoUsuario().getiId());
        oObjNuevo.setiFavorito(bFavorito? 1 : 0);
        oObjNuevo.setiMeGusta(bMegusta? 1 : 0);
        oObjNuevo.setiEstrellas( barEstrella.getProgress() );
        oObjNuevo.setsComentarios( txtComentarios.getText().toString() );

        return oObjNuevo;
    }

    @Override
    public void onClick(View v) {
        if (v==imaFavorito || v==lblFavorito){
            bFavorito = !bFavorito;
            imaFavorito.setImageResource( bFavorito? R.drawable.favoritos : R.drawable.favoritos_gris );
        }
        else if (v==imaMegusta || v==lblMegusta){
            bMegusta = !bMegusta;
            imaMegusta.setImageResource( bMegusta? R.drawable.megusta : R.drawable.megusta_gris );
        }
    }
}
