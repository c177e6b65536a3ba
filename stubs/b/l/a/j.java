// Stand-in for AndroidX FragmentManager (shrunk name b.l.a.j): attaches fragments into the pagers' containers.
package b.l.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class j {
    public final Activity host;
    public final List<Fragment> a = new ArrayList<>();

    public j(Activity host) {
        this.host = host;
    }

    public void a(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.b(fragment.g);
        fragment.H = fragment.a(LayoutInflater.from(host), container, null);
        if (fragment.H != null) {
            container.addView(fragment.H);
        }
        a.add(fragment);
        fragment.D();
    }

    public void b(Fragment fragment, ViewGroup container) {
        a.remove(fragment);
        container.removeView(fragment.H);
        fragment.host = null;
    }
}
