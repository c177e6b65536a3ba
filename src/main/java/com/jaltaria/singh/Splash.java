/*
 * Shows a splash layout and requests an interstitial. After 3000 ms it opens MainActivity. When
 * the stored "adcounts" value is a multiple of 3 and the ad has loaded, the ad is shown first and
 * MainActivity opens only after the ad is closed. Either branch increments the counter in the
 * "Adcount" preferences, which MediaViewer also reads and updates.
 */
package com.jaltaria.singh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public SharedPreferences prefs;
    /**
     * Created when the activity is constructed on the main thread, so the delayed runnable runs on
     * the main thread too.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("Adcount", MODE_PRIVATE);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The value read here is discarded; the runnable reads it again when it runs.
        prefs.getInt("adcounts", 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(Splash.this, MainActivity.class);


                // For example, a stored 3 with a loaded ad shows the ad and saves 4. A stored 4
                // takes the else branch, saves 5 and opens MainActivity at once. A stored 3 with
                // no loaded ad also goes to else, so the next chance for an ad is at 6.
                if (interstitialAd.isLoaded()&&prefs.getInt("adcounts", 0) % 3 == 0) {
                    interstitialAd.show();
                    saveAdCount(prefs.getInt("adcounts", 0) + 1);

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // Requests a fresh interstitial once this one is closed.
                            AdRequest adRequest1=new AdRequest.Builder().build();

                            // Load the next interstitial.
                            interstitialAd.loadAd(adRequest1);

                            // MainActivity opens and the splash finishes only after the ad closes,
                            // so the splash stays underneath the ad.
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                else {
                    saveAdCount(prefs.getInt("adcounts", 0) + 1);

                    startActivity(intent);
                    finish();
                }


            }

        }, 3000);

    }

    @Override
    public void onDestroy() {
        // Leaving before the 3 seconds are up does not open MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    /**
     * Uses the same "adcounts" key that the runnable reads, so each launch's increment is seen on
     * the next launch.
     */
    public void saveAdCount(int adCount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("adcounts", adCount);
        editor.apply();
        editor.commit();
    }
}
