// Stand-in for Material's MaterialAlertDialogBuilder (shrunk name c.c.b.c.y.b).
package c.c.b.c.y;

import android.content.Context;

import b.b.k.k;

public class b_2 extends k.a_2 {
    public b_2(Context context) {
        super(context);
    }
}
