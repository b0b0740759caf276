/*
 * Keeps one user's opinion of one object as plain mutable fields: callers fill it through the
 * setters and read it back through the getters. Nothing is derived from the fields. The only rule
 * is that a missing comment reads as an empty string, both from its getter and in the text form.
 */
package top.selvizo.angelesysantos.objeto;

/**
 * Opinion of the user on a content (iIdOTi 1) or a list (iIdOTi 2); iId is the id of that object.
 */
public class ObjOpinion {

    /**
     * Every field starts at 0 on a new object. DetalleTest stores a rating bar's progress of 4 in
     * iEstrellas, and stores 1 in iVisto and iFavorito once the content is viewed or marked.
     */
    private int iId, iIdUsu, iIdOTi, iMeGusta, iEstrellas, iCorregir, iVisto, iDescargado, iFavorito, iExcluido;
    private String sComentarios;

    public int getiId() { return iId; }

    public int getiIdUsu() { return iIdUsu; }

    public int getiIdOTi() { return iIdOTi; }

    public int getiMeGusta() { return iMeGusta; }

    public int getiEstrellas() { return iEstrellas; }

    public int getiCorregir() { return iCorregir; }

    public int getiVisto() { return iVisto; }

    public int getiDescargado() { return iDescargado; }

    public int getiFavorito() { return iFavorito; }

    public int getiExcluido() { return iExcluido; }

    /**
     * A null comment comes back as "", so callers and toString can use the result without a null
     * check.
     */
    public String getsComentarios() { return sComentarios == null ? "" : sComentarios; }

    public void setiId(int iId) { this.iId = iId; }

    public void setiIdUsu(int iIdUsu) { this.iIdUsu = iIdUsu; }

    public void setiIdOTi(int iIdOTi) { this.iIdOTi = iIdOTi; }

    public void setiMeGusta(int iMeGusta) { this.iMeGusta = iMeGusta; }

    public void setiEstrellas(int iEstrellas) { this.iEstrellas = iEstrellas; }

    public void setiCorregir(int iCorregir) { this.iCorregir = iCorregir; }

    public void setiVisto(int iVisto) { this.iVisto = iVisto; }

    public void setiDescargado(int iDescargado) { this.iDescargado = iDescargado; }

    public void setiFavorito(int iFavorito) { this.iFavorito = iFavorito; }

    public void setiExcluido(int iExcluido) { this.iExcluido = iExcluido; }

    public void setsComentarios(String sComentarios) { this.sComentarios = sComentarios; }

    @Override
    public String toString() {
        // The text form leaves out iCorregir, iDescargado and iExcluido, so two opinions that
        // differ only in those fields print the same.
        return "ObjOpinion{iId=" + iId + ", iIdUsu=" + iIdUsu + ", iIdOTi=" + iIdOTi +
                ", iMeGusta=" + iMeGusta + ", iEstrellas=" + iEstrellas + ", iVisto=" + iVisto +
                ", iFavorito=" + iFavorito + ", sComentarios='" + getsComentarios() + "'}";
    }
}
