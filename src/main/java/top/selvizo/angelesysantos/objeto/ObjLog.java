package top.selvizo.angelesysantos.objeto;

/**
 * One entry of the log: sComentario is its time stamp, sNombre who wrote it, sDescripcion the
 * message and sContenido the data that came with it.
 */
public class ObjLog {

    private String sComentario, sNombre, sDescripcion, sContenido;

    public String getsComentario() { return sComentario == null ? "" : sComentario; }

    public String getsNombre() { return sNombre == null ? "" : sNombre; }

    public String getsDescripcion() { return sDescripcion == null ? "" : sDescripcion; }

    public String getsContenido() { return sContenido == null ? "" : sContenido; }

    public void setsComentario(String sComentario) { this.sComentario = sComentario; }

    public void setsNombre(String sNombre) { this.sNombre = sNombre; }

    public void setsDescripcion(String sDescripcion) { this.sDescripcion = sDescripcion; }

    public void setsContenido(String sContenido) { this.sContenido = sContenido; }
}
