// Stand-in for Material TabLayout (shrunk names): a row of tabs; tapping one selects it and tells the listeners.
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
    public final List<c> listeners = new ArrayList<>();
    public int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(c listener) {
        listeners.add(listener);
    }

    /** Selects the tab at position and tells the listeners when it changes. */
    public void a(int position, float positionOffset, boolean updateSelectedText) {
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        selected = position;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setSelected(index == position);
            getChildAt(index).setBackgroundColor(index == position ? Color.rgb(0, 137, 123) : Color.TRANSPARENT);
        }
        for (c listener : new ArrayList<>(listeners)) {
            listener.a((g) getChildAt(position));
        }
    }

    /** Adds a new tab at the end. */
    public g c() {
        g tab = new g(getContext());
        tab.setTextColor(Color.WHITE);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> a(indexOfChild(v), 0f, true));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    public static class g extends TextView {
        public g(Context context) {
            super(context);
        }
    }

    /** Tab-selected listener. */
    public interface c {
        void a(g tab);
    }
}
