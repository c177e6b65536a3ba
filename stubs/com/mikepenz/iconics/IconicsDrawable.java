// Stand-in for IconicsDrawable: draws its background colour and, as the icon font is not
// here, one plain solid circle in the icon colour inside its padding.
package com.mikepenz.iconics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class IconicsDrawable extends Drawable {
    public final Context context;
    public int sizeX = -1;
    public int sizeY = -1;
    public ColorStateList iconColor = ColorStateList.valueOf(Color.BLACK);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint();
    public int padding;

    /**
     * The icon argument is ignored in this stub, unlike the real IconicsDrawable, which keeps it
     * and draws its glyph from the icon font.
     */
    public IconicsDrawable(Context context, Enum<?> icon) {
        this.context = context;
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /** Takes the icon colour from iconColor. */
    public void updateIconColor() {
        iconPaint.setColor(iconColor.getColorForState(getState(), iconColor.getDefaultColor()));
        invalidateSelf();
    }

    public void backgroundColor(int backgroundColor) {
        backgroundPaint.setColor(backgroundColor);
        invalidateSelf();
    }

    public void paddingPx(int padding) {
        this.padding = padding;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, backgroundPaint);
        float radius = Math.min(bounds.width(), bounds.height()) / 2f - padding;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.max(0, radius), iconPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return sizeX;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizeY;
    }

    @Override
    public void setAlpha(int alpha) {
        iconPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        iconPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
