// Stand-in for AndroidX ViewPager: shows the current page's fragment from a b.l.a.r adapter.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import b.l.a.r;

public class ViewPager extends FrameLayout {
    public r adapter;
    public Fragment page;
    public int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffscreenPageLimit(int limit) {
    }

    public void setAdapter(r adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        show();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item == current || item < 0 || item >= adapter.a()) {
            return;
        }
        if (page != null) {
            page.e(false);
        }
        current = item;
        show();
        page.e(true);
    }

    /** Rebuilds the current page, clamped to the adapter's count. */
    public void show() {
        current = Math.max(0, Math.min(current, adapter.a() - 1));
        if (page != null) {
            adapter.b.b(page, this);
        }
        page = adapter.a() > 0 ? adapter.getItem(current) : null;
        if (page != null) {
            adapter.b.a(page, this);
        }
    }
}
