package com.jaltaria.singh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.b_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.h_2;

/**
 * Waits 3 seconds, then goes to MainActivity, maybe through an interstitial first.
 */
public class Splash extends AppCompatActivity {
    public h_2 interstitialAd;
    public SharedPreferences prefs;
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prefs = getSharedPreferences("Adcount", MODE_PRIVATE);
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest=new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        prefs.getInt("adcounts", 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(Splash.this, MainActivity.class);


                // Both branches add one, so stored counts 0 and 3 show the ad and 1 and 2 do not,
                // unless MediaViewer has also incremented the key.
                if (interstitialAd.a()&&prefs.getInt("adcounts", 0) % 3 == 0) {
                    interstitialAd.a.c();
                    saveAdCount(prefs.getInt("adcounts", 0) + 1);

                    interstitialAd.a(new b_2() {
                        @Override
                        public void a() {
                            // The next load starts before MainActivity opens.
                            d_2 adRequest1=new d_2.a_2().a();

                            // Load the next interstitial.
                            interstitialAd.a.a(adRequest1.a);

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
     * Same "Adcount" file and "adcounts" key as MediaViewer.saveAdCount.
     */
    public void saveAdCount(int adCount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("adcounts", adCount);
        editor.apply();
        editor.commit();
    }
}
