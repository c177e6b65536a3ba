// Stand-in for the drawer's colour resources (shrunk name c.d.b.a): the app's own colours.
package c.d.b;

import com.jaltaria.singh.R;

public final class a_2 {
    public static final int accent = R.color.accent;
    public static final int primary = R.color.primary;
}
