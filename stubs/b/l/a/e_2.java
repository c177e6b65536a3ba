// Stand-in for AndroidX FragmentActivity (shrunk name b.l.a.e): a framework Activity with a fragment manager.
package b.l.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class e_2 extends Activity {
    public final j fragments = new j(this);

    public j g() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Fragment fragment : new ArrayList<>(fragments.a)) {
            fragment.D();
        }
    }
}
