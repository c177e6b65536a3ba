// Stand-in for the drawer's colour resources: the app's own colours.
package com.mikepenz.materialdrawer;

public final class R {
    public static final class color {
        public static final int accent = com.jaltaria.singh.R.color.accent;
        public static final int primary = com.jaltaria.singh.R.color.primary;
    }
}
