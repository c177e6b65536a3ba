// Stand-in for AndroidX ViewPager2: shows the current page's fragment and tells its callbacks when the page changes.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public final List<e> callbacks = new ArrayList<>();
    public FragmentStateAdapter adapter;
    public Fragment page;
    public int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        if (page != null) {
            adapter.activity.g().b(page, this);
        }
        page = adapter.a() > 0 ? adapter.createFragment(0) : null;
        if (page != null) {
            adapter.activity.g().a(page, this);
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == current || item < 0 || item >= adapter.a()) {
            return;
        }
        adapter.activity.g().b(page, this);
        current = item;
        page = adapter.createFragment(item);
        adapter.activity.g().a(page, this);
        for (e callback : new ArrayList<>(callbacks)) {
            callback.c(item);
        }
    }

    public void a(e callback) {
        callbacks.add(callback);
    }

    /** Page-change callback. */
    public interface e {
        void c(int position);
    }
}
