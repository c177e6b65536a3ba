// Stand-in for AndroidX ContextCompat.
package androidx.core.content;

import android.content.Context;

/**
 * Both need API 23 here; AndroidX falls back below it.
 */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
