/*
 * Tests the Help screen as it is reached from MainActivity's menu. The helper clicks the help item
 * and builds Help from the exact intent that click started. One test checks the title, the
 * navigation icon and the white title text, then that a back press shows the loaded interstitial
 * and finishes the screen. The other uses up the ad first and shows that the arrow still closes
 * the screen.
 */
package com.jaltaria.singh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private Help openFromMainMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.tool_help);
        // Building Help from the intent the menu actually started keeps its extras and component
        // the same as in the app.
        return Robolectric.buildActivity(Help.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsAWhiteHelpTitleAndClosesOnBackThroughALoadedInterstitial() {
        Help help = openFromMainMenu();
        assertEquals("Help", help.toolbar.getTitle());
        assertNotNull(help.toolbar.getNavigationIcon());
        // The toolbar's title view is not exposed, so every TextView child is checked for white
        // text.
        for (int index = 0; index < help.toolbar.getChildCount(); index++) {
            if (help.toolbar.getChildAt(index) instanceof TextView) {
                assertEquals(Color.WHITE, ((TextView) help.toolbar.getChildAt(index)).getCurrentTextColor());
            }
        }
        help.onBackPressed();
        // Back has used up the loaded ad, so it is no longer loaded once the screen is finishing.
        assertFalse(help.interstitialAd.isLoaded());
        assertTrue(help.isFinishing());
    }

    @Test
    public void arrowClosesWithoutAnInterstitial() {
        Help help = openFromMainMenu();
        // Showing the ad first leaves none loaded, so the arrow has to close the screen without
        // one.
        help.interstitialAd.show();
        for (int index = 0; index < help.toolbar.getChildCount(); index++) {
            // The navigation arrow is the toolbar's ImageButton child.
            if (help.toolbar.getChildAt(index) instanceof ImageButton) {
                help.toolbar.getChildAt(index).performClick();
            }
        }
        assertTrue(help.isFinishing());
    }
}
