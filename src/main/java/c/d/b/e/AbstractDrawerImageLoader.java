/*
 * Supplies the drawer's fallback image behaviour: placeholder() builds a person icon as an Iconics
 * drawable, and set() writes one log line without touching the view. The two methods share no
 * state, so they can be called in any order. placeholder() sets the size fields before the bounds,
 * so getBounds() reports the 56 dp square that DrawerImageLoaderTest expects. For example, at
 * display density 2.0 the bounds are 112 by 112 px with 32 px of padding. Subclasses inherit both
 * methods and can override set() to actually load images.
 */
package c.d.b.e;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.utils.Utils;
import com.mikepenz.materialdrawer.R;
import com.mikepenz.materialdrawer.icons.MaterialDrawerFont;

/**
 * Fallback image loader: supplies a placeholder person icon and only logs when asked to load an image.
 */

public abstract class AbstractDrawerImageLoader implements DrawerImageLoader.IDrawerImageLoader {
    /**
     * Builds a square person icon in the accent and primary colors. Width sizeX and height sizeY get
     * the same converted 56 value, and the bounds are set to match before invalidating.
     */
    public Drawable placeholder(Context context, String tag) {
        IconicsDrawable icon = new IconicsDrawable(context, MaterialDrawerFont.Icon.mdf_person);
        // The color field is assigned directly, so updateIconColor() follows it for the accent
        // color to take effect; the test reads that color back from iconPaint.
        icon.iconColor = ColorStateList.valueOf(ContextCompat.getColor(icon.context, R.color.accent));
        icon.updateIconColor();
        icon.backgroundColor(ContextCompat.getColor(icon.context, R.color.primary));
        // One converted value is shared by width and height, which keeps the icon square; at
        // density 1.5 both are 84 px.
        icon.sizeX = icon.sizeY = Utils.convertDpToPx(icon.context, 56.0f);
        // The bounds are set from the fields just assigned; without this line getBounds() would
        // not report the 56 dp size the test asserts.
        icon.setBounds(0, 0, icon.sizeX, icon.sizeY);
        icon.invalidateSelf();
        // Padding is applied last, after the size and bounds are fixed; 16 dp becomes 24 px at
        // density 1.5.
        icon.paddingPx(Utils.convertDpToPx(icon.context, 16.0f));
        return icon;
    }

    /**
     * Loads nothing. The image view is left unchanged and only an informational log line is
     * written.
     */
    public void set(ImageView iv, Uri u, Drawable drawable, String tag) {
        // This log call is the method's only effect. DrawerImageLoaderTest matches the
        // "MaterialDrawer" tag and the opening words of the message, so changing either breaks
        // that test.
        Log.i("MaterialDrawer", "You have not specified a ImageLoader implementation through the DrawerImageLoader.init() method, or you are still overriding the deprecated method set(ImageView iv, Uri u, Drawable d) instead of set(ImageView iv, Uri u, Drawable d, String tag)");
    }
}
