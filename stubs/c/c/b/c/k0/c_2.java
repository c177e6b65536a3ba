// Stand-in for Material TabLayoutMediator (shrunk name c.c.b.c.k0.c): keeps a TabLayout and a ViewPager2 in step.
// MainActivity does the attaching itself.
package c.c.b.c.k0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class c_2 {
    public final TabLayout a;
    public final ViewPager2 b;
    public final boolean c = true;
    public final boolean d = true;
    public final b_2 e;
    public RecyclerView.g_2 f;
    public boolean g;
    public c_3 h;
    public d_2 i;
    public a_2 j;

    public c_2(TabLayout tabLayout, ViewPager2 viewPager, b_2 strategy) {
        a = tabLayout;
        b = viewPager;
        e = strategy;
    }

    /** Makes one tab per adapter item, named by the strategy. */
    public void a() {
        a.removeAllViews();
        a.selected = -1;
        for (int position = 0; position < f.a(); position++) {
            e.a(a.c(), position);
        }
    }

    public interface b_2 {
        void a(TabLayout.g tab, int position);
    }

    /** Selects the tab of the page shown. */
    public static class c_3 implements ViewPager2.e {
        public final TabLayout a;

        public c_3(TabLayout tabLayout) {
            a = tabLayout;
        }

        @Override
        public void c(int position) {
            a.a(position, 0f, true);
        }
    }

    /** Shows the page of the tab selected. */
    public static class d_2 implements TabLayout.c {
        public final ViewPager2 a;
        public final boolean b;

        public d_2(ViewPager2 viewPager, boolean smoothScroll) {
            a = viewPager;
            b = smoothScroll;
        }

        @Override
        public void a(TabLayout.g tab) {
            a.setCurrentItem(((ViewGroup) tab.getParent()).indexOfChild(tab));
        }
    }

    /** Repopulates the tabs when the adapter's data changes. */
    public class a_2 extends RecyclerView.i {
        @Override
        public void a() {
            c_2.this.a();
        }
    }
}
