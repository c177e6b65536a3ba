/*
 * Robolectric tests of Splash: each seeds the adcounts counter in the Adcount preferences, starts
 * Splash, advances the paused main looper's clock and checks three things: MainActivity was
 * started, Splash is finishing and the counter rose by one. A shown stub interstitial closes on a
 * later looper turn, and the same idle still runs that turn.
 */
package com.jaltaria.singh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Adcount", 0);

    /**
     * The loaded flag is set after setup because the ad object only exists once Splash has been
     * created, and it overrides whatever setup left there. For example, launch(3, true) then
     * expects the counter to read 4.
     */
    private Splash launch(int count, boolean adLoaded) {
        prefs.edit().putInt("adcounts", count).commit();
        Splash splash = Robolectric.setupActivity(Splash.class);
        splash.interstitialAd.loaded = adLoaded;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(count + 1, prefs.getInt("adcounts", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void opensMainActivityAfterThreeSeconds() {
        prefs.edit().putInt("adcounts", 1).commit();
        Splash splash = Robolectric.setupActivity(Splash.class);
        // 2900 ms is just short of the delay, so nothing has started yet; the next 100 ms reaches
        // 3000 ms and fires it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(2, prefs.getInt("adcounts", 0));
    }

    @Test
    public void showsALoadedInterstitialFirstOnEveryThirdCount() {
        Splash shown = launch(3, true);
        assertNotNull(shown.interstitialAd.listener);
        // MainActivity opened from the closed ad's listener, which loads the next ad
        assertTrue(shown.interstitialAd.isLoaded());
        assertNull(launch(4, true).interstitialAd.listener);
        assertNull(launch(0, false).interstitialAd.listener);
    }
}
