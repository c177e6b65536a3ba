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
    public final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    public FragmentStateAdapter adapter;
    public Fragment page;
    public int current;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Drops an item out of range; AndroidX clamps it into the adapter's range.
        if (adapter == null || item == current || item < 0 || item >= adapter.getItemCount()) {
            return;
        }
        show(item);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    /** Puts the fragment of the page at item in place of the one shown. */
    public void show(int item) {
        current = item;
        page = adapter.activity.getSupportFragmentManager().replace(page,
                adapter.getItemCount() > 0 ? adapter.createFragment(item) : null, this);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /** Page-change callback. */
    public interface OnPageChangeCallback {
        void onPageSelected(int position);
    }
}
