// Stand-in for AndroidX FragmentStatePagerAdapter: gives a ViewPager its pages.
package androidx.fragment.app;

import androidx.viewpager.widget.ViewPager;

public abstract class FragmentStatePagerAdapter {
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;
    public final FragmentManager fragmentManager;
    public ViewPager pager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract int getCount();

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public abstract Fragment getItem(int position);

    /**
     * Always rebuilds the page; AndroidX first asks getItemPosition for each page.
     */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.show();
        }
    }
}
