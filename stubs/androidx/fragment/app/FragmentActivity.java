// Stand-in for AndroidX FragmentActivity: a framework Activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public class FragmentActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // add already resumed these; AndroidX waits for the host to resume.
        for (Fragment fragment : new ArrayList<>(fragments.added)) {
            fragment.onResume();
        }
    }
}
