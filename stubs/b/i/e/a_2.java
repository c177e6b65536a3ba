// Stand-in for AndroidX ActivityCompat (shrunk name b.i.e.a).
package b.i.e;

import android.app.Activity;

public class a_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
