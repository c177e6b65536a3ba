// Stand-in for Material TabLayoutMediator: keeps a TabLayout and a ViewPager2 in step.
// MainActivity does the attaching itself.
package com.google.android.material.tabs;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class TabLayoutMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final boolean autoRefresh = true;
    public final boolean smoothScroll = true;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;
    public TabLayoutOnPageChangeCallback onPageChangeCallback;
    public ViewPagerOnTabSelectedListener onTabSelectedListener;
    public PagerAdapterObserver pagerAdapterObserver;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        tabConfigurationStrategy = strategy;
    }

    /** Makes one tab per adapter item, named by the strategy. */
    public void populateTabsFromPagerAdapter() {
        tabLayout.removeAllViews();
        // Forgets the selection so that the next setScrollPosition goes through; Material's
        // version reselects the pager's current tab itself.
        tabLayout.selected = -1;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            tabConfigurationStrategy.onConfigureTab(tabLayout.newTab(), position);
        }
    }

    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** Selects the tab of the page shown. */
    public static class TabLayoutOnPageChangeCallback implements ViewPager2.OnPageChangeCallback {
        public final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.setScrollPosition(position, 0f, true);
        }
    }

    /** Shows the page of the tab selected. */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerOnTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Ignores smoothScroll; Material passes it to setCurrentItem.
            viewPager.setCurrentItem(((ViewGroup) tab.getParent()).indexOfChild(tab));
        }
    }

    /** Repopulates the tabs when the adapter's data changes. */
    public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            populateTabsFromPagerAdapter();
        }
    }
}
