/*
 * Assembles a SELECT statement as text from four caller-supplied fragments, adding ORDER BY only
 * when an ordering is given.
 */
package top.selvizo.angelesysantos.objeto;

public class ObjConsultaSQL {

    private final String sCampos;
    private final String sCondicion;
    private final String sOrdenar;
    private final String sTabla;

    public ObjConsultaSQL(String sCampos, String sTabla, String sCondicion, String sOrdenar) {
        this.sCampos = sCampos;
        this.sCondicion = sCondicion;
        this.sOrdenar = sOrdenar;
        this.sTabla = sTabla;
    }

    @Override
    public String toString() {
        // The fragments are joined without quoting or checks, so each must already be valid SQL. A
        // null sCondicion yields the literal text "WHERE null".
        String sSQLSelect = "SELECT " + sCampos + "\n" +
                "FROM " + sTabla + "\n" +
                "WHERE " + sCondicion + "\n";
        sSQLSelect += sOrdenar != null ? "ORDER BY " + sOrdenar + "\n" : "";
        return sSQLSelect;
    }
}
