// Stand-in for the Play Services ad request (shrunk name c.c.b.b.a.d) and its builder.
package c.c.b.b.a;

public class d_2 {
    public final Object a = new Object();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
