package c.d.b.e;

/**
 * Concrete loader with no overrides, so it keeps the fallback behavior of a_2.
 */
public final class b_2 extends a_2 {}
