// Stand-in for IconicsDrawable (shrunk name c.d.a.a): draws its background colour and, as the icon font is not
// here, one plain solid circle in the icon colour inside its padding.
package c.d.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public final Context a;
    public int b = -1;
    public int c = -1;
    public ColorStateList e = ColorStateList.valueOf(Color.BLACK);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint backgroundPaint = new Paint();
    public int padding;

    public a_2(Context context, Enum<?> icon) {
        a = context;
        backgroundPaint.setColor(Color.TRANSPARENT);
    }

    /** Takes the icon colour from e. */
    public void b() {
        iconPaint.setColor(e.getColorForState(getState(), e.getDefaultColor()));
        invalidateSelf();
    }

    public void a(int backgroundColor) {
        backgroundPaint.setColor(backgroundColor);
        invalidateSelf();
    }

    public void b(int padding) {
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
        return b;
    }

    @Override
    public int getIntrinsicHeight() {
        return c;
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
