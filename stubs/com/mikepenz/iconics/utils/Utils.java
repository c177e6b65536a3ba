// Stand-in for the Iconics dp-to-pixel helper.
package com.mikepenz.iconics.utils;

import android.content.Context;
import android.util.TypedValue;

public class Utils {
    public static int convertDpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
