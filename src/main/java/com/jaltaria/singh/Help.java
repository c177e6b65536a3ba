/*
 * Shows a help screen with a toolbar, a banner ad and an interstitial ad. onCreate sets up the
 * views and requests both ads. The toolbar arrow and the hardware back key both lead to
 * onBackPressed, which shows the interstitial only if it has finished loading by then.
 */
package com.jaltaria.singh;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;

public class Help extends AppCompatActivity {
    public MaterialToolbar toolbar;
    public AdView adView;
    public InterstitialAd interstitialAd;
    @Override
    public void onBackPressed() {
        // onBackPressedDispatcher.onBackPressed() below runs on every back press, whether or not this branch ran; the listener
        // passed here does nothing.
        if (interstitialAd.isLoaded()) {
            // show() is reached only when the interstitial has already finished loading; otherwise
            // the back press gets no ad.
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }
            });
        }
        // Default back handling
            onBackPressedDispatcher.onBackPressed(); 
      
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        toolbar=findViewById(R.id.materialToolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle("Help");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        // Sends the toolbar arrow through onBackPressed, so it behaves exactly like the hardware
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // The ad is requested as soon as the screen opens, giving it time to load before the user
        // presses back.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        adView=findViewById(R.id.adView);
        AdRequest adRequest1=new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
    }
}
