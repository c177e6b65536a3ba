// Stand-in for the drawer's icon font (shrunk name c.d.b.d.a): the icon names it has; the font itself is not here.
package c.d.b.d;

public class a_2 {
    public enum a_3 {
        mdf_person
    }
}
