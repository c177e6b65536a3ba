/*
 * Robolectric tests for the status grids. Each test writes real files into the statuses folder or
 * the app's saved folder under external storage, then launches MainActivity with write permission
 * granted. The tests check which files a page lists, the grid's columns and thumbnails, the
 * play-button marker on videos, reloading on resume, and how a tap reaches MediaViewer through the
 * interstitial ad. That last path depends on the "adcounts" counter in the "Adcount" preferences.
 * write() and launch() are public and static because MediaViewerTest reuses them to set up its own
 * files and its main activity.
 */
package app.status.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.jaltaria.singh.MainActivity;
import com.jaltaria.singh.MediaViewer;
import com.jaltaria.singh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class StatusGridTest {
    /**
     * The folder the recent page scans; the tests create it only by writing a file into it.
     */
    final File STATUSES = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    /**
     * The folder the saved tab lists; MediaViewerTest expects saved copies to land here under
     * their original names.
     */
    final File SAVED = new File(Environment.getExternalStorageDirectory(), "WhatsStatusSaver2020");

    /** Writes a picture of the given size, or any other file's bytes, and returns its path. */
    public static String write(File folder, String name, int size) throws IOException {
        // The folder is created on demand, so callers never prepare it; a folder that already
        // exists is left as it is.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A positive size writes a size by size PNG, so 1600 gives a 1600 by 1600 picture.
            // Zero writes the file name's bytes instead, which gives a non-empty file that is not
            // an image.
            if (size > 0) {
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(name.getBytes());
            }
        }
        // The try block has already closed the stream at this point, so the returned file holds
        // all of its content.
        return file.getAbsolutePath();
    }

    public static ActivityController<MainActivity> launch() {
        // Permission is granted before setup, so MainActivity starts without asking for it and can
        // reach both folders.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs whatever setup posted to the main looper before the controller is handed back, so
        // the pages are ready to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The grid item of a file name, bound as the grid binds it. */
    private View item(GridView grid, ArrayList<String> paths, String name) {
        // The position is found by absolute path because the test does not assert the order of
        // statusPaths; a name that is not listed gives -1.
        int position = paths.indexOf(new File(STATUSES, name).getAbsolutePath());
        // Passing a null convertView makes the adapter build and bind a fresh item, the same way
        // it does for the grid.
        return grid.getAdapter().getView(position, null, grid);
    }

    @Test
    public void recentGridShowsPicturesAndVideosWithThumbnails() throws IOException {
        // a.png is large, so the thumbnail check has something to shrink; c.mp4 is only text
        // bytes, but its name marks it as a video.
        write(STATUSES, "a.png", 1600);
        write(STATUSES, "b.jpeg", 40);
        write(STATUSES, "c.mp4", 0);
        // The expected set leaves out .nomedia, d.txt and e.JPG, so neither an upper-case
        // extension nor a non-media file is listed.
        write(STATUSES, ".nomedia", 0);
        write(STATUSES, "d.txt", 0);
        write(STATUSES, "e.JPG", 40);
        MainActivity main = launch().get();
        app.status.view.pages.RecentStatusFragment page = (app.status.view.pages.RecentStatusFragment) main.viewPager.page;
        // The names go into a set, so the assertion ignores listing order.
        HashSet<String> names = new HashSet<>();
        for (String path : page.statusPaths) {
            names.add(new File(path).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("a.png", "b.jpeg", "c.mp4")), names);
        GridView grid = main.findViewById(R.id.recyclerView);
        assertEquals(2, grid.getNumColumns());
        assertEquals(3, grid.getAdapter().getCount());

        View picture = item(grid, page.statusPaths, "a.png");
        assertEquals(View.GONE, picture.findViewById(R.id.play_button).getVisibility());
        ImageView thumbnail = picture.findViewById(R.id.shapeableImageView);
        // The 1600 px picture comes back as a 400 px wide thumbnail, a quarter of its width, drawn
        // with centre crop.
        assertEquals(400, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        assertEquals(ImageView.ScaleType.CENTER_CROP, thumbnail.getScaleType());
        // The play button is hidden for both pictures and shown only for the video.
        assertEquals(View.GONE, item(grid, page.statusPaths, "b.jpeg").findViewById(R.id.play_button).getVisibility());
        assertEquals(View.VISIBLE, item(grid, page.statusPaths, "c.mp4").findViewById(R.id.play_button).getVisibility());
    }

    @Test
    public void missingFolderGivesAnEmptyGridAndResumeReloads() throws IOException {
        // No status files exist yet, so the statuses folder is missing and the grid starts empty
        // instead of failing.
        ActivityController<MainActivity> controller = launch();
        GridView grid = controller.get().findViewById(R.id.recyclerView);
        assertEquals(0, grid.getAdapter().getCount());
        write(STATUSES, "a.jpg", 40);
        // The file is added after launch, and pause then resume is what makes the page list it.
        controller.pause().resume();
        // The grid is looked up again after resume before its count is read.
        grid = controller.get().findViewById(R.id.recyclerView);
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void savedTabListsTheAppFolder() throws IOException {
        write(STATUSES, "a.jpg", 40);
        write(SAVED, "s.mp4", 0);
        MainActivity main = launch().get();
        // Clicking the second tab moves the pager to the saved page.
        main.tabLayout.getChildAt(1).performClick();
        app.status.view.pages.SavedStatusFragment page = (app.status.view.pages.SavedStatusFragment) main.viewPager.page;
        // Only the saved folder's file is listed; the a.jpg in the statuses folder does not appear
        // here.
        assertEquals(Arrays.asList(new File(SAVED, "s.mp4").getAbsolutePath()), page.statusPaths);
        // The saved grid has its own view id, recyclerViews, distinct from the recent grid's.
        GridView grid = main.findViewById(R.id.recyclerViews);
        assertEquals(1, grid.getAdapter().getCount());
        // Mode 1 is the same value MediaViewerTest passes as the viewer's id extra to get the
        // saved-status menu.
        assertEquals(1, page.adapter.mode);
    }

    @Test
    public void tappingAnItemOpensTheViewerEveryFourthThroughTheInterstitial() throws IOException {
        write(STATUSES, "a.jpg", 40);
        MainActivity main = launch().get();
        app.status.view.pages.RecentStatusFragment page = (app.status.view.pages.RecentStatusFragment) main.viewPager.page;
        GridView grid = main.findViewById(R.id.recyclerView);
        // Mode 0 is the name of the private preferences file that keeps the click counter across
        // taps.
        SharedPreferences prefs = main.getSharedPreferences("Adcount", 0);

        // The first tap raises the counter to 1, shows the loaded ad and so consumes it, and does
        // not start the viewer yet.
        View item = grid.getAdapter().getView(0, null, grid);
        item.performClick();
        assertEquals(1, prefs.getInt("adcounts", 0));
        assertTrue(!page.interstitialAd.isLoaded());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // The viewer is started only once the main looper runs, which is when the shown ad has
        // finished.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The viewer gets the whole path list, the tapped index and id 0, and is started for a
        // result with request code 1.
        assertEquals(1, opened.requestCode);
        assertEquals(MediaViewer.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(page.statusPaths, opened.intent.getSerializableExtra("mediaList"));
        assertEquals(0, opened.intent.getIntExtra("currentPosition", -1));
        assertEquals(0, opened.intent.getIntExtra("id", -1));

        // count 1: straight to the viewer; count 4 with the ad reloaded: through it again
        item.performClick();
        // The second tap, at count 2 with no ad loaded, starts the viewer at once without idling
        // the looper.
        assertEquals(2, prefs.getInt("adcounts", 0));
        assertEquals(1, shadowOf(main).getNextStartedActivityForResult().requestCode);
        page.interstitialAd.loadAd(null);
        // commit() writes synchronously, so the next tap reads 4 and goes through the freshly
        // loaded ad again, consuming it.
        prefs.edit().putInt("adcounts", 4).commit();
        item.performClick();
        assertTrue(!page.interstitialAd.isLoaded());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
