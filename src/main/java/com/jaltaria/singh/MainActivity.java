/*
 * Runs the main screen: a ViewPager2 with Recent, Saved and Offers tabs linked to a TabLayout, a
 * toolbar with an options menu, a banner ad and an interstitial ad. onCreate builds the pager and
 * tabs, creates the app folder on external storage and asks for write permission. Once the
 * permission is granted, onRequestPermissionsResult creates the folder again. tabTitles sets both
 * the number of pages and their labels. Back presses go through the interstitial, if it has
 * loaded, to a confirmation dialog before the activity finishes.
 */
package com.jaltaria.singh;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.status.view.pages.OffersFragment;
import app.status.view.pages.RecentStatusFragment;
import app.status.view.pages.SavedStatusFragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public class MainActivity extends AppCompatActivity {

    /**
     * Only the check loop in onCreate reads this array.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
     public InterstitialAd interstitialAd;
     public ViewPager2 viewPager;
     public TabLayout tabLayout;
     /**
      * The length gives getItemCount, so adding a title adds a page. The order must match
      * createFragment: index 0 is Recent, 1 is Saved, and any other index is Offers.
      */
     public String[] tabTitles = {"Recent", "Saved", "Offers"};
     public MaterialToolbar toolbar;
     public AdView adView;

    /**
     * Both paths end in showExitDialog: through the listener when interstitialAd.isLoaded() is true,
     * directly otherwise.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    showExitDialog();
                }
            });
        } else {
            showExitDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The returned instance is not stored.
        FirebaseAnalytics.getInstance(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest=new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        toolbar = findViewById(R.id.materialToolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setTitle("Status Saver");
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        adView = findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        // The adapter must be set before the mediator steps below, because they read it back from
        // the pager and throw if it is null.
        viewPager.setAdapter(new TabPagerAdapter(MainActivity.this));

        // The lambda labels each tab from tabTitles by position; for example, position 1 gets
        // "Saved".
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles[position]));
        // Attach the tabs to the pager
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        mediator.adapter = mediator.viewPager.getAdapter();
        if (mediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // Moving the pager, by swiping or in code, moves the tab indicator to match.
        mediator.onPageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(mediator.tabLayout);
        mediator.viewPager.registerOnPageChangeCallback(mediator.onPageChangeCallback);
        // Selecting a tab scrolls the pager to that page, so the two views stay in sync in both
        // directions.
        mediator.onTabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(mediator.viewPager, mediator.smoothScroll);
        mediator.tabLayout.addOnTabSelectedListener(mediator.onTabSelectedListener);
        // With autoRefresh on, changes to the adapter's data rebuild the tabs through this
        // observer.
        if (mediator.autoRefresh) {
            mediator.pagerAdapterObserver = mediator.new PagerAdapterObserver();
            mediator.adapter.mObservable.registerObserver(mediator.pagerAdapterObserver);
        }
        // Creates one tab for each adapter item, three here, and then highlights the pager's
        // current page with no scroll offset.
        mediator.populateTabsFromPagerAdapter();
        mediator.tabLayout.setScrollPosition(mediator.viewPager.getCurrentItem(), 0.0F, true);

        // This runs before permission is requested, so on a first launch it may fail without
        // effect. mkdirs reports failure by returning false, not by throwing.
        createAppFolder();

        setSupportActionBar(toolbar);

        // Check the storage permissions one by one; the result is not used
        String[] permissions = storagePermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
            int length = permissions.length;
            for (int index = 0; index < length && ContextCompat.checkSelfPermission(this, permissions[index]) == PackageManager.PERMISSION_GRANTED; index++) {}
        }
        // Request code 1 must match case 1 in onRequestPermissionsResult, which reacts to the
        // user's answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Sets the dialog's fields directly on the builder's params. The positive slot is labelled
     * "No" and only dismisses. The negative slot is labelled "Yes" and finishes the activity.
     */
    public void showExitDialog(){

        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        builder.P.mMessage = "Are you sure to Exit?";
        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.P.mPositiveButtonText = "No";
        builder.P.mPositiveButtonListener = noListener;
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        builder.P.mNegativeButtonText = "Yes";
        builder.P.mNegativeButtonListener = yesListener;
        builder.create().show();
    }

    /**
     * An inner, non-static class, so getItemCount can read the enclosing activity's tabTitles.
     */
    public class TabPagerAdapter extends FragmentStateAdapter {


        public TabPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment createFragment(int position) {
            // With three titles, only position 2 reaches default. Any higher position would also
            // get an OffersFragment.
            switch (position) {
                case 0:
                    return new RecentStatusFragment();
                case 1:
                    return new SavedStatusFragment();
                default:
                    return new OffersFragment();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Every item, including ids not listed here, returns true, so the superclass never handles
        // a menu selection.
        switch (item.getItemId()) {
            case R.id.tool_rate_us:
                rateApp();
                break;
            case R.id.tool_more_apps:
                openDeveloperPage();
                break;
            case R.id.tool_share:
                intent = new Intent();
                // The text share is sent without a chooser, so it goes to the system's default
                // handling for ACTION_SEND.
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Hi,Download Free World Best Status Saver For WhatsApp: https://play.google.com/store/apps/details?id=com.jaltaria.example");
                intent.setType("text/plain");
                startActivity(intent);
                break;
            case R.id.tool_privacy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://statussaver.example/privacy-policy/"));
                startActivity(intent);
                break;
            case R.id.tool_help:
                intent = new Intent(this, Help.class);
                startActivity(intent);
                break;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is interrupted, falls into the denied
                // branch.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Retries the folder creation that may have failed in onCreate before the
                    // permission existed.
                    createAppFolder();
                    Toast.makeText(this.getApplicationContext(), "You grant write external storage permission. Please click original button again to continue.", Toast.LENGTH_LONG).show();
                } else {

                    Toast.makeText(this.getApplicationContext(), "You denied write external storage permission.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    public void createAppFolder() {
        // The folder sits at the root of external storage. The exists check skips work on later
        // launches, and mkdirs also creates any missing parents.
        File myDir = new File(Environment.getExternalStorageDirectory(), "WhatsStatusSaver2020");
        //Create the folder path
        if (!myDir.exists()) {
            myDir.mkdirs();
        }

    }

    public void openDeveloperPage() {
        try {
            // The market scheme opens an installed store app. If nothing handles it, the catch
            // opens the same developer page as a web URL.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer")));
        } catch (ActivityNotFoundException anfe) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
    }

    public void rateApp() {
        // Uses this app's own package name, so both the store link and the web fallback point at
        // this app's listing.
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

}
