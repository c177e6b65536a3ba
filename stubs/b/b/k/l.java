// Stand-in for AppCompatActivity (shrunk name b.b.k.l): a fragment activity whose toolbar is its action bar.
package b.b.k;

import android.widget.Toolbar;

import b.l.a.e_2;

public class l extends e_2 {
    public final a_2 f = new a_2();

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Default back handling: the activity finishes. */
    public class a_2 {
        public void a() {
            finish();
        }
    }
}
