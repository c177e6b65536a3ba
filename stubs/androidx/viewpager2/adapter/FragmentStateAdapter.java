// Stand-in for AndroidX FragmentStateAdapter: the pages of a ViewPager2, as fragments of one activity.
package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.e_2;

public abstract class FragmentStateAdapter extends RecyclerView.g_2 {
    public final e_2 activity;

    public FragmentStateAdapter(e_2 activity) {
        this.activity = activity;
    }

    public abstract Fragment createFragment(int position);
}
