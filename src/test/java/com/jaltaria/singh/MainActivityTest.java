/*
 * Tests MainActivity's toolbar, tabs and pager, the write-permission request and its toasts, the
 * offers button, the overflow menu and the exit dialog. Links open either a market: URI or a web
 * page, depending on whether an activity for the market scheme is registered. setUp registers only
 * an https handler and turns on activity checking, so each link resolves to the fallback until
 * installStore() adds a market handler. Each started intent is read back with
 * getNextStartedActivity, which removes it, so consecutive checks see consecutive launches in
 * order.
 */
package com.jaltaria.singh;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import app.status.view.pages.OffersFragment;
import app.status.view.pages.SavedStatusFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        main = Robolectric.setupActivity(MainActivity.class);
        // With checking on, starting an intent that no registered activity handles fails, so the
        // tests only pass if the chosen URI is resolvable.
        shadowOf(main.getApplication()).checkActivities(true);
        // A browser for https is always registered, so the web fallback links can start.
        handle("https", new ComponentName("com.android.browser", "Browser"));
    }

    private TextView tab(int position) {
        // The tabs are the tab layout's direct TextView children, indexed 0 for Recent, 1 for
        // Saved and 2 for Offers.
        return (TextView) main.tabLayout.getChildAt(position);
    }

    private String nextUri() {
        // Each call takes the next started intent off the queue, so two calls in a row return two
        // different launches.
        return shadowOf(main).getNextStartedActivity().getDataString();
    }

    private void handle(String scheme, ComponentName activity) {
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(activity);
        // A VIEW filter with the DEFAULT category and the given scheme is what lets a plain VIEW
        // intent with that scheme resolve to the activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    private void installStore() {
        // Once this market handler is registered, the same buttons switch from https links to
        // market: URIs.
        handle("market", new ComponentName("com.android.vending", "Store"));
    }

    @Test
    public void showsToolbarTabsJoinedToThePagerAndTheAppFolder() {
        assertEquals("Status Saver", main.toolbar.getTitle());
        assertEquals("Recent", tab(0).getText());
        assertEquals("Saved", tab(1).getText());
        assertEquals("Offers", tab(2).getText());
        assertTrue(tab(0).isSelected());
        // The app's saved folder exists after launch.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WhatsStatusSaver2020").isDirectory());

        // Tab clicks drive the pager, and pager changes drive tab selection, as the next lines
        // show in both directions.
        tab(1).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(main.viewPager.page instanceof SavedStatusFragment);
        main.viewPager.setCurrentItem(2);
        assertTrue(tab(2).isSelected());
        assertFalse(tab(1).isSelected());
        assertTrue(main.viewPager.page instanceof OffersFragment);
    }

    @Test
    public void asksForWritePermissionAndToastsTheAnswer() {
        // Launching without the permission makes the activity request it once, with request code
        // 1.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsStatusSaver2020");
        // not made at start while the permission was missing
        folder.delete();
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertTrue(folder.isDirectory());
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("You grant write external storage"));
        // A denial only changes the toast; the test checks nothing else about it.
        main.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertEquals("You denied write external storage permission.", ShadowToast.getTextOfLatestToast());

        shadowOf(main.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // With the permission already granted, a new MainActivity requests nothing.
        assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void offersButtonOpensTheStoreOrTheWebPage() {
        // The offers page has to be current for its download button to be in the layout.
        tab(2).performClick();
        main.findViewById(R.id.download_button).performClick();
        // Without a market handler the button falls back to the web page, and after installStore()
        // the same click uses the market: URI.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.viewdeletemessages", nextUri());
        installStore();
        main.findViewById(R.id.download_button).performClick();
        assertEquals("market://details?id=com.example.viewdeletemessages", nextUri());
    }

    @Test
    public void menuOpensStoreLinksShareTextPrivacyAndHelp() {
        // Running the looper lets the toolbar menu fill in before its five items are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.toolbar.getMenu().size());
        shadowOf(main).clickMenuItem(R.id.tool_rate_us);
        assertEquals("https://play.google.com/store/apps/details?id=com.jaltaria.singh", nextUri());
        shadowOf(main).clickMenuItem(R.id.tool_more_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", nextUri());
        // The rate and more-apps items switch to market: URIs the same way the offers button does.
        installStore();
        shadowOf(main).clickMenuItem(R.id.tool_rate_us);
        assertEquals("market://details?id=com.jaltaria.singh", nextUri());
        shadowOf(main).clickMenuItem(R.id.tool_more_apps);
        assertEquals("market://developer?id=Example+Developer", nextUri());

        // Checking is turned off because the share intent has no registered handler and would
        // otherwise fail to start.
        shadowOf(main.getApplication()).checkActivities(false);
        shadowOf(main).clickMenuItem(R.id.tool_share);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text names the app.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Status Saver"));
        shadowOf(main).clickMenuItem(R.id.tool_privacy);
        assertEquals("https://statussaver.example/privacy-policy/", nextUri());
        shadowOf(main).clickMenuItem(R.id.tool_help);
        assertEquals(Help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExitingThroughTheInterstitial() {
        // The exit dialog appears only after the looper runs, that is, after the interstitial
        // step.
        main.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to Exit?", shadowOf(dialog).getMessage());
        // The positive button is the one labelled No, and clicking it dismisses the dialog and
        // keeps the activity open.
        assertEquals("No", dialog.getButton(BUTTON_POSITIVE).getText());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Yes", dialog.getButton(BUTTON_NEGATIVE).getText());
        // The negative button, labelled Yes, is the one that finishes the activity once the looper
        // runs.
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
