/*
 * Wraps one AbstractDrawerImageLoader passed to the constructor, next to a static SINGLETON slot
 * and a handleAllUris flag that starts false.
 */
package c.d.b.e;

/**
 * Holds the image loader used by the drawer.
 */
public class DrawerImageLoader {

    public static DrawerImageLoader SINGLETON;
    public boolean handleAllUris = false;
    public AbstractDrawerImageLoader imageLoader;

    /**
     * Stores the given loader as is, with no null check.
     */
    public DrawerImageLoader(AbstractDrawerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Has no methods; AbstractDrawerImageLoader implements it.
     */
    public interface IDrawerImageLoader {}
}
