// Stand-in for Material TabLayout: a row of tabs; tapping one selects it and tells the listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    public int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects the tab at position and tells the listeners when it changes. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // Material's setScrollPosition calls no listeners; this one also selects the tab and tells
        // them.
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        selected = position;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(index == position);
            getChildAt(index).setBackgroundColor(index == position ? Color.rgb(0, 137, 123) : Color.TRANSPARENT);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected((Tab) getChildAt(position));
        }
    }

    /** Adds a new tab at the end. */
    public Tab newTab() {
        // Adds the tab as it makes it; Material's newTab only makes one, for addTab to add.
        Tab tab = new Tab(getContext());
        tab.setTextColor(Color.WHITE);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> setScrollPosition(indexOfChild(v), 0f, true));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    public static class Tab extends TextView {
        public Tab(Context context) {
            super(context);
        }
    }

    /** Tab-selected listener. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
    }
}
