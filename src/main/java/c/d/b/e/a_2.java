package c.d.b.e;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import c.c.b.b.g.a.i21;

/**
 * Fallback image loader: supplies a placeholder person icon and only logs when asked to load an image.
 */

public abstract class a_2 implements c_2.a_2 {
    /**
     * Builds a square person icon in the accent and primary colors. Width b and height c get the
     * same converted 56 value, and the bounds are set to match before invalidating.
     */
    public Drawable a(Context context, String str) {
        c.d.a.a_2 icon = new c.d.a.a_2(context, c.d.b.d.a_2.a_3.mdf_person);
        int accent = c.d.b.a_2.accent;
        icon.e = ColorStateList.valueOf(ContextCompat.getColor(icon.a, accent));
        icon.b();
        int primary = c.d.b.a_2.primary;
        icon.a(ContextCompat.getColor(icon.a, primary));
        icon.b = icon.c = i21.a(icon.a, 56.0f);
        icon.setBounds(0, 0, icon.b, icon.c);
        icon.invalidateSelf();
        icon.b(i21.a(icon.a, 16.0f));
        return icon;
    }

    /**
     * Loads nothing. The image view is left unchanged and only an informational log line is
     * written.
     */
    public void a(ImageView iv, Uri u, Drawable drawable, String tag) {
        Log.i("MaterialDrawer", "You have not specified a ImageLoader implementation through the DrawerImageLoader.init() method, or you are still overriding the deprecated method set(ImageView iv, Uri u, Drawable d) instead of set(ImageView iv, Uri u, Drawable d, String tag)");
    }
}
