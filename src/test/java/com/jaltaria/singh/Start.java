/*
 * Drives the app once under Robolectric and prints instead of asserting. The intent Splash starts
 * is fed straight into a MainActivity built by Robolectric, so that activity sees whatever extras
 * Splash set. The output reads that activity's toolbar, the stub TabLayout's children and the
 * Recent page's paths, so those fields must stay reachable from this package.
 */
package com.jaltaria.singh;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Starts the app under Robolectric: copies the files of the folder named by -Dstatuses into
 * WhatsApp/Media/.Statuses, launches Splash, lets its 3 seconds pass and prints what MainActivity shows.
 * Run it with: mvn -q test -Dtest=Start -Dstatuses=/path/to/folder
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Without -Dstatuses the working directory is used; listFiles gives null for a path that
        // is not a directory, and then nothing is copied.
        File[] given = new File(System.getProperty("statuses", ".")).listFiles();
        for (File file : given == null ? new File[0] : given) {
            if (file.isFile()) {
                // Subfolders are skipped, and without a replace option Files.copy throws
                // FileAlreadyExistsException for a name the Statuses folder already holds.
                Files.copy(file.toPath(), new File(statuses, file.getName()).toPath());
            }
        }
        Splash splash = Robolectric.setupActivity(Splash.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Null if Splash started nothing, and then the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash opened " + next.getComponent().getClassName() + "; finished: " + splash.isFinishing());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        System.out.println("Toolbar: " + main.toolbar.getTitle());
        for (int index = 0; index < main.tabLayout.getChildCount(); index++) {
            TextView tab = (TextView) main.tabLayout.getChildAt(index);
            System.out.println("Tab: " + tab.getText() + (tab.isSelected() ? " (selected)" : ""));
        }
        GridView grid = main.findViewById(R.id.recyclerView);
        System.out.println("Recent grid, " + grid.getNumColumns() + " columns:");
        for (String path : ((app.status.view.pages.RecentStatusFragment) main.viewPager.page).statusPaths) {
            System.out.println("  " + new File(path).getName());
        }
    }
}
