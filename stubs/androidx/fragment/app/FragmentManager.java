// Stand-in for AndroidX FragmentManager: attaches fragments into the pagers' containers.
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final Activity host;
    public final List<Fragment> added = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /**
     * Creates, inflates and resumes at once, whatever the host's state; an AndroidX transaction
     * runs after commit and moves fragments no further than the host's state.
     */
    public void add(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.onCreate(fragment.mArguments);
        fragment.mView = fragment.onCreateView(LayoutInflater.from(host), container, null);
        if (fragment.mView != null) {
            container.addView(fragment.mView);
        }
        added.add(fragment);
        fragment.onResume();
    }

    public void remove(Fragment fragment, ViewGroup container) {
        added.remove(fragment);
        container.removeView(fragment.mView);
        fragment.host = null;
    }

    /** Puts next in place of shown in the container; either may be null. Returns next. */
    public Fragment replace(Fragment shown, Fragment next, ViewGroup container) {
        if (shown != null) {
            remove(shown, container);
        }
        if (next != null) {
            add(next, container);
        }
        return next;
    }
}
