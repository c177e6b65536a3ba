package c.d.b.e;

/**
 * Holds the image loader used by the drawer.
 */
public class c_2 {

    public static c_2 c;
    public boolean b = false;
    public a_2 a;

    /**
     * Stores the given loader as is, with no null check.
     */
    public c_2(a_2 imageLoader) {
        a = imageLoader;
    }

    public interface a_2 {}
}
