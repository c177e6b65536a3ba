// Stand-in for AndroidX FragmentStatePagerAdapter (shrunk name b.l.a.r): gives a ViewPager its pages.
package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public abstract class r {
    public final j b;
    public ViewPager pager;

    public r(j fm) {
        b = fm;
    }

    public abstract int a();

    public int a(Object object) {
        return -1;
    }

    public abstract Fragment getItem(int position);

    public void d() {
        if (pager != null) {
            pager.show();
        }
    }
}
