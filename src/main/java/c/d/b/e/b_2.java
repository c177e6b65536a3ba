package c.d.b.e;

/**
 * Concrete loader with no overrides, so it keeps the fallback behavior of AbstractDrawerImageLoader.
 */
public final class b_2 extends AbstractDrawerImageLoader {}
