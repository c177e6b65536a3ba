// Stand-in for AndroidX ViewPager: shows the current page's fragment from a FragmentStatePagerAdapter.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPager extends FrameLayout {
    public FragmentStatePagerAdapter adapter;
    public Fragment page;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; AndroidX keeps this many pages alive on each side.
     */
    public void setOffscreenPageLimit(int limit) {
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Drops an item out of range; AndroidX clamps it to the first or last page.
        if (item == current || item < 0 || item >= adapter.getCount()) {
            return;
        }
        if (page != null) {
            page.setUserVisibleHint(false);
        }
        current = item;
        show();
        page.setUserVisibleHint(true);
    }

    /** Rebuilds the current page, clamped to the adapter's count. */
    public void show() {
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        page = adapter.fragmentManager.replace(page,
                adapter.getCount() > 0 ? adapter.getItem(current) : null, this);
    }
}
