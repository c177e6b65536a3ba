/*
 * Pages full-screen through the media file paths passed in the Intent, starting at the given
 * position. It offers share, delete, send-to-WhatsApp and copy actions on the current page. The
 * "id" extra chooses the menu: 0 gives the full menu, and any other value gives the download menu.
 * Interstitial frequency comes from the "adcounts" counter in the "Adcount" preferences, the same
 * counter Splash uses. That counter is read once in onCreate. An ad is loaded and shown only when
 * it is a multiple of 6, and showing one increments the stored value. Every exit goes through
 * closeViewer, which returns result code 1.
 */
package com.jaltaria.singh;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.status.view.CopyStatusTask;
import app.status.view.DownloadCallback;
import app.status.view.adapter.MediaPagerAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;

import java.io.File;
import java.util.ArrayList;

public class MediaViewer extends AppCompatActivity {
     public ViewPager viewPager;
     public MediaPagerAdapter mediaAdapter;
     public ArrayList<String> mediaList;
     public int startPosition;
    public int sourceId;
     public MaterialToolbar toolbar;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public int adCount=0;
    public SharedPreferences prefs;

    @Override
    public void onBackPressed() {

        // adCount holds the value read in onCreate, and saveAdCount does not update this field.
        // For example, a stored 12 gives 12 % 6 == 0: the ad is requested on open, shown on back
        // if loaded, and the stored value becomes 13. On the next open, 13 % 6 is 1, so back
        // closes directly.
        if (adCount % 6 == 0) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                saveAdCount(prefs.getInt("adcounts", 0) + 1);
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        closeViewer();
                    }
                });
                // Returning here stops closeViewer from running now; the ad's close listener calls
                // it instead, so the screen stays open behind the ad.
                return;
            }
        }
          // Reached when the counter is not a multiple of 6 or the ad has not loaded yet.
          closeViewer();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_viewer);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        toolbar=findViewById(R.id.materialToolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Uses the same file and key as Splash, so launches and viewer exits share one counter.
        prefs = getSharedPreferences("Adcount", MODE_PRIVATE);
        adCount = prefs.getInt("adcounts", 0);

        adView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // init admob interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Requests the interstitial only when onBackPressed could show it, using the same
        // divisibility test.
        if (adCount % 6 == 0) {

            AdRequest adRequest1=new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
        }


        mediaList=new ArrayList<>();
        viewPager=findViewById(R.id.viewPage);
         // Replaces the empty list created above with the list from the Intent.
         mediaList=(ArrayList<String>)getIntent().getSerializableExtra("mediaList");
         startPosition=getIntent().getIntExtra("currentPosition",0);
        sourceId = getIntent().getIntExtra("id", 0);
         mediaAdapter=new MediaPagerAdapter(getSupportFragmentManager());
         // The adapter gets the same list object, so removing a path through either reference
         // changes what both see.
         mediaAdapter.mediaList = mediaList;
         viewPager.setOffscreenPageLimit(0);
         viewPager.setAdapter(mediaAdapter);
         viewPager.setCurrentItem(startPosition);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String message = "";
        Intent intent;
        Uri uri;
        // An empty list returns early, which keeps the get(currentItem) calls below from indexing
        // into nothing.
        if (mediaList.isEmpty()) {
            return true;
        }
        switch (item.getItemId()) {
            case R.id.tool_share:
                // Any path not ending in ".mp4" is treated as an image and offered through a
                // chooser as image/png. Videos go straight to the WhatsApp package with read
                // permission granted on the URI.
                if (!mediaList.get(viewPager.getCurrentItem()).endsWith(".mp4")) {
                    Uri iconUri = Uri.fromFile(new File(mediaList.get(viewPager.getCurrentItem())));
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, iconUri);
                    intent.putExtra(Intent.EXTRA_TEXT, "Download Best Status Saver App " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                    intent.setType("image/png");
                    startActivity(Intent.createChooser(intent, "Share with"));
                } else {
                    uri = Uri.fromFile(new File(mediaList.get(viewPager.getCurrentItem())));
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(intent);
                }

                break;
            case R.id.tool_deleted:
                File file = new File(mediaList.get(viewPager.getCurrentItem()));
                // The path leaves the list only if the file was actually deleted. remove(Object)
                // drops the first equal path, then the pager is refreshed.
                if (file.delete()) {
                    mediaAdapter.mediaList.remove(mediaList.get(viewPager.getCurrentItem()));
                    mediaAdapter.notifyDataSetChanged();
                    message = "Deleted";
                } else
                    message = "Can't Delete";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

                break;
            case R.id.tool_set_status:
                // Both branches target the WhatsApp package directly, with no chooser. The same
                // ".mp4" test decides between image/png and a wildcard type.
                if (!mediaList.get(viewPager.getCurrentItem()).endsWith(".mp4")) {
                    Uri iconUri = Uri.fromFile(new File(mediaList.get(viewPager.getCurrentItem())));
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_STREAM, iconUri);
                    intent.setPackage("com.whatsapp");
                    intent.setType("image/png");
                    startActivity(intent);
                } else {
                    uri = Uri.fromFile(new File(mediaList.get(viewPager.getCurrentItem())));
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(intent);
                }
                break;
            case R.id.tool_download:
                Log.w("path",""+viewPager.getCurrentItem() );
                DownloadCallback callback=new DownloadCallback();
                String savePath=mediaList.get(viewPager.getCurrentItem());
                // The copy task gets the current page's path and the argument "IMAGE". The
                // "Saved!!" toast appears as soon as execute returns, without waiting on the
                // callback.
                CopyStatusTask downloadStatus=new CopyStatusTask(callback,savePath);
                downloadStatus.execute("IMAGE");
                Toast.makeText(this, "Saved!!", Toast.LENGTH_SHORT).show();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A missing "id" extra defaults to 0, so it gets the full menu.
        if(sourceId==0)
            getMenuInflater().inflate(R.menu.full_menu, menu);
        else
            getMenuInflater().inflate(R.menu.download_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void closeViewer(){
        // Result code 1 tells the launching activity that the viewer was closed.
        setResult(1);
        finish();

    }

    /**
     * Writes the given value under "adcounts"; the in-memory adCount field is left unchanged.
     */
    public void saveAdCount(int adCount) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("adcounts", adCount);
        editor.apply();
        editor.commit();
    }

}
