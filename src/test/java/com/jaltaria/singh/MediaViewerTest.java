/*
 * Tests MediaViewer opened with the same three extras the grid sends: mediaList, currentPosition
 * and id, where id 0 gives the recent menu and id 1 the saved menu. Before each test, two 40 px
 * pictures and one video file are written with StatusGridTest.write. The tests cover paging
 * between picture and video pages and how the video plays and pauses, along with the menu for each
 * mode. They also cover the share and set-status intents, deleting and saving files, the result of
 * CopyStatusTask, and closing with result 1, which sometimes passes through the interstitial.
 */
package com.jaltaria.singh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.status.view.CopyStatusTask;
import app.status.view.DownloadCallback;
import app.status.view.StatusGridTest;
import app.status.view.StatusImageFragment;
import app.status.view.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {
    /**
     * These are the same two folders that StatusGridTest writes into and reads.
     */
    private final File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    private final File saved = new File(Environment.getExternalStorageDirectory(), "WhatsStatusSaver2020");
    private ArrayList<String> paths;

    @Before
    public void setUp() throws IOException {
        // The order is a.png, b.jpg, c.mp4, so index 2 is always the video page.
        paths = new ArrayList<>(Arrays.asList(StatusGridTest.write(statuses, "a.png", 40),
                StatusGridTest.write(statuses, "b.jpg", 40),
                StatusGridTest.write(statuses, "c.mp4", 0)));
    }

    private MediaViewer open(int position, int mode) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.jaltaria.singh", MediaViewer.class.getName())
                .putExtra("mediaList", paths).putExtra("currentPosition", position).putExtra("id", mode);
        MediaViewer viewer = Robolectric.buildActivity(MediaViewer.class, intent).setup().get();
        // Runs work posted during setup so the first page is built before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private Intent select(MediaViewer viewer, int id) {
        shadowOf(viewer).clickMenuItem(id);
        // Returns null when the menu item started nothing; the empty-list check relies on that.
        return shadowOf(viewer).getNextStartedActivity();
    }

    private static int videoState(VideoFragment page) {
        // The VideoView's Robolectric shadow is what records whether playback was started or
        // paused.
        return ((ShadowVideoView) org.robolectric.shadow.api.Shadow.extract(page.videoView)).getCurrentVideoState();
    }

    @Test
    public void showsTheTappedItemAndPagesThroughPicturesAndVideos() {
        MediaViewer viewer = open(1, 0);
        StatusImageFragment picture = (StatusImageFragment) viewer.viewPager.page;
        assertEquals(paths.get(1), picture.filePath);
        ImageView image = viewer.findViewById(R.id.imageView);
        // The viewer shows the picture at its full 40 px width, unlike the grid's smaller
        // thumbnails.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        viewer.viewPager.setCurrentItem(2);
        VideoFragment video = (VideoFragment) viewer.viewPager.page;
        assertEquals(paths.get(2), ((ShadowVideoView) org.robolectric.shadow.api.Shadow.extract(video.videoView)).getVideoPath());
        // Tapping the video view starts playback.
        video.videoView.performClick();
        assertEquals(ShadowVideoView.START, videoState(video));
        viewer.viewPager.setCurrentItem(0);
        // Leaving the video page pauses it, and coming back starts it again.
        assertEquals(ShadowVideoView.PAUSE, videoState(video));
        viewer.viewPager.setCurrentItem(2);
        assertEquals(ShadowVideoView.START, videoState((VideoFragment) viewer.viewPager.page));
    }

    @Test
    public void menuFollowsTheMode() {
        // Mode 0 offers download, and mode 1 drops download but keeps delete.
        assertNotNull(open(0, 0).toolbar.getMenu().findItem(R.id.tool_download));
        MediaViewer saved = open(0, 1);
        assertNull(saved.toolbar.getMenu().findItem(R.id.tool_download));
        assertNotNull(saved.toolbar.getMenu().findItem(R.id.tool_deleted));
    }

    @Test
    public void sharesAndSetsStatusForPicturesAndVideos() {
        MediaViewer viewer = open(0, 0);
        // For a picture, share is wrapped in a chooser; the inner SEND intent carries the file URI
        // and a type taken from the extension.
        Intent chooser = select(viewer, R.id.tool_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertEquals(Uri.fromFile(new File(paths.get(0))), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share text ends with the app's store details query.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.jaltaria.singh"));
        Intent status = select(viewer, R.id.tool_set_status);
        // Set status sends the same file and type directly to a fixed target package, with no
        // chooser.
        assertEquals("com.whatsapp", status.getPackage());
        assertEquals("image/png", status.getType());
        assertEquals(Uri.fromFile(new File(paths.get(0))), status.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.viewPager.setCurrentItem(2);
        for (int id : new int[]{R.id.tool_share, R.id.tool_set_status}) {
            Intent video = select(viewer, id);
            assertEquals(Intent.ACTION_SEND, video.getAction());
            assertEquals("*/*", video.getType());
            assertEquals("com.whatsapp", video.getPackage());
            assertEquals(Uri.fromFile(new File(paths.get(2))), video.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void deletesTheShownFileOrSaysItCannot() throws IOException {
        // Position 1 is b.jpg; deleting it removes the file from disk and the entry from the list,
        // leaving two.
        MediaViewer viewer = open(1, 0);
        select(viewer, R.id.tool_deleted);
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(statuses, "b.jpg").exists());
        assertEquals(2, viewer.mediaList.size());
        // After the removal, the page at the same index is a VideoFragment, whose videoPath is
        // compared with paths.get(1).
        assertEquals(paths.get(1), ((VideoFragment) viewer.viewPager.page).videoPath);

        // The shown file is removed from disk first, so the menu delete fails: the toast says
        // Can't Delete and the list keeps its two entries.
        new File(paths.get(1)).delete();
        select(viewer, R.id.tool_deleted);
        assertEquals("Can't Delete", ShadowToast.getTextOfLatestToast());
        assertEquals(2, viewer.mediaList.size());

        // with the last files deleted, the menu has nothing to act on
        StatusGridTest.write(statuses, "c.mp4", 0);
        select(viewer, R.id.tool_deleted);
        select(viewer, R.id.tool_deleted);
        assertTrue(viewer.mediaList.isEmpty());
        // With an empty list, share starts nothing.
        assertNull(select(viewer, R.id.tool_share));
    }

    @Test
    public void savesACopyThatTheSavedTabShowsOnResume() throws IOException {
        ActivityController<MainActivity> main = StatusGridTest.launch();
        // The saved tab is opened before saving so that resume has a saved page to reload.
        main.get().tabLayout.getChildAt(1).performClick();
        // Replacing the task executor with Runnable::run makes the copy finish inside the menu
        // click, before the toast is checked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        select(open(1, 0), R.id.tool_download);
        assertEquals("Saved!!", ShadowToast.getTextOfLatestToast());
        // The copy keeps the source's name and is byte for byte identical to it.
        assertArrayEquals(Files.readAllBytes(new File(paths.get(1)).toPath()), Files.readAllBytes(new File(saved, "b.jpg").toPath()));
        // Only pause then resume makes the saved grid pick up the new file.
        main.pause().resume();
        assertEquals(1, ((GridView) main.get().findViewById(R.id.recyclerViews)).getAdapter().getCount());
    }

    @Test
    public void copyReturnsOneOnlyWhenTheFolderIsMissing() {
        // With the saved folder missing, the task returns 1 and copies nothing.
        assertEquals(1, new CopyStatusTask(new DownloadCallback(), paths.get(0)).doInBackground(new Object[0]));
        saved.mkdirs();
        // Once the folder exists it returns 0 and copies; a source that does not exist also gets 0
        // and leaves no file behind, so 0 alone does not prove a copy was made.
        assertEquals(0, new CopyStatusTask(new DownloadCallback(), paths.get(0)).doInBackground(new Object[0]));
        assertTrue(new File(saved, "a.png").exists());
        assertEquals(0, new CopyStatusTask(new DownloadCallback(), "/gone.png").doInBackground(new Object[0]));
        assertFalse(new File(saved, "gone.png").exists());
    }

    @Test
    public void backAndArrowCloseWithResultOneThroughTheInterstitialOnEverySixthCount() {
        MediaViewer viewer = open(0, 0);
        // With an ad loaded, back shows it and closes the viewer only after the looper runs, with
        // result code 1 and the counter at 1.
        viewer.onBackPressed();
        // closes when the shown ad closes
        assertFalse(viewer.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
        assertEquals(1, shadowOf(viewer).getResultCode());
        assertFalse(viewer.interstitialAd.isLoaded());
        assertEquals(1, viewer.prefs.getInt("adcounts", 0));

        MediaViewer other = open(0, 0);
        for (int index = 0; index < other.toolbar.getChildCount(); index++) {
            if (other.toolbar.getChildAt(index) instanceof ImageButton) {
                // The toolbar arrow closes the viewer at once with result code 1, without setting
                // an ad listener.
                other.toolbar.getChildAt(index).performClick();
            }
        }
        assertTrue(other.isFinishing());
        assertEquals(1, shadowOf(other).getResultCode());
        assertNull(other.interstitialAd.listener);
        // The counter still reads 1 after the arrow is used.
        assertEquals(1, other.prefs.getInt("adcounts", 0));
    }
}
