// Stand-in for AndroidX ContextCompat (shrunk name b.i.f.a).
package b.i.f;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
