// Stand-in for the drawer's icon font: the icon names it has; the font itself is not here.
package com.mikepenz.materialdrawer.icons;

public class MaterialDrawerFont {
    /**
     * Only mdf_person here; the real enum holds more icons.
     */
    public enum Icon {
        mdf_person
    }
}
