// Stand-in for the dp-to-pixel helper (shrunk name c.c.b.b.g.a.i21).
package c.c.b.b.g.a;

import android.content.Context;
import android.util.TypedValue;

public class i21 {
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
