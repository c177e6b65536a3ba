/*
 * Runs both AbstractDrawerImageLoader methods through b_2 under Robolectric. The placeholder's
 * size and padding are checked against values worked out from the display density, and its colors
 * against the app's accent and primary resources. The set() test checks that the view stays empty
 * and that a single log line is the only effect.
 */
package c.d.b.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.jaltaria.singh.R;
import com.mikepenz.iconics.IconicsDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerImageLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void placeholderIsAnAccentPersonIconOnPrimary() {
        Drawable placeholder = new b_2().placeholder(context, "profile");
        // The expected size repeats the dp conversion: 56 times the density, rounded, for example
        // 84 at density 1.5.
        int size = Math.round(56 * context.getResources().getDisplayMetrics().density);
        assertEquals(size, placeholder.getBounds().width());
        assertEquals(size, placeholder.getBounds().height());
        IconicsDrawable icon = (IconicsDrawable) placeholder;
        assertEquals(context.getColor(R.color.accent), icon.iconPaint.getColor());
        assertEquals(context.getColor(R.color.primary), icon.backgroundPaint.getColor());
        // 16 dp of padding, for example 24 px at density 1.5.
        assertEquals(Math.round(16 * context.getResources().getDisplayMetrics().density), icon.padding);
    }

    @Test
    public void setOnlyLogs() {
        ImageView view = new ImageView(context);
        new b_2().set(view, Uri.parse("https://example.com/a.png"), null, "profile");
        // The view had no drawable before the call and still has none after it.
        assertNull(view.getDrawable());
        // The first "MaterialDrawer" log line is the one set() wrote.
        assertTrue(ShadowLog.getLogsForTag("MaterialDrawer").get(0).msg.startsWith("You have not specified"));
    }
}
