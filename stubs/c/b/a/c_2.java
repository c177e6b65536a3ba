// Stand-in for Glide (shrunk name c.b.a.c): hands a local file path to a c.b.a.j request.
package c.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class c_2 {
    public static c_2 c(Context context) {
        return new c_2();
    }

    public static c_2 d(Context context) {
        return new c_2();
    }

    public c_2 a(Context context) {
        return this;
    }

    public j<Drawable> a(String path) {
        return new j<>(path);
    }
}
