// Stand-in for the Play Services ads interstitial (shrunk name c.c.b.b.a.h). No network: a load is ready at once;
// a shown ad closes on the next turn of the main looper and tells the listener set by a(b_2).
package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final a_3 a = new a_3();
    public String adUnitId;
    public boolean loaded;
    public b_2 listener;

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class a_3 {
        public void a(Object request) {
            loaded = true;
        }

        public void c() {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}
