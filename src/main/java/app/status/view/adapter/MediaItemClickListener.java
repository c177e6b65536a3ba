/*
 * Click handler for one grid cell that opens MediaViewer on the adapter's path list, starting at
 * this cell's position and passing the adapter's mode as "id". It reads the shared ad counter
 * through the adapter's prefs, which the adapter sets in onBindViewHolder before it attaches this
 * listener.
 */
package app.status.view.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.jaltaria.singh.MediaViewer;

public class MediaItemClickListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final int position;

    public MediaItemClickListener(MediaListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(adapter.activity, MediaViewer.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("mediaList", adapter.paths);
        intent.putExtra("id", adapter.mode);
        // show the interstitial on every fourth open
        if (adapter.interstitial.isLoaded() && adapter.prefs.getInt("adcounts", 0) % 4 == 0) {
            adapter.interstitial.show();
            adapter.saveAdCount(adapter.prefs.getInt("adcounts", 0) + 1);
            // The viewer starts only once the ad closes, after a new ad has been requested.
            adapter.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    adapter.interstitial.loadAd(new AdRequest.Builder().build());
                    adapter.activity.startActivityForResult(intent, 1);
                }
            });
        } else {
            adapter.saveAdCount(adapter.prefs.getInt("adcounts", 0) + 1);
            adapter.activity.startActivityForResult(intent, 1);
        }
    }
}
