package app.status.view.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.b.a.j;
import c.b.a.s.e_2;
import com.google.android.gms.ads.InterstitialAd;

import com.jaltaria.singh.R;

import java.util.ArrayList;

/**
 * Grid adapter over media file paths. mode is passed to the viewer as its "id" extra.
 */
public class MediaListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int mode;
    public ArrayList<String> paths;
    public SharedPreferences prefs;
    public InterstitialAd interstitial;
    public MediaListAdapter(Activity activity, ArrayList<String> paths, InterstitialAd interstitial, int mode) {
        this.activity = activity;
        this.paths = paths;
        this.interstitial = interstitial;
        this.mode = mode;
    }
    @Override
    public int getItemCount() {
        return this.paths.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder mHolder = (MediaViewHolder) holder;
        Activity activity = this.activity;

        // prefs is set on every bind. The click listener and saveAdCount rely on it, so neither
        // may run before the first bind.
        this.prefs = activity.getSharedPreferences("Adcount", 0);

        String path = paths.get(position);
        // The match is case-sensitive. Only .jpg, .jpeg and .png hide the play icon, so a path
        // ending in .JPG still shows it.
        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png"))
            mHolder.playIcon.setVisibility(View.GONE);
        else
            mHolder.playIcon.setVisibility(View.VISIBLE);
        j<Drawable> requestBuilder = c.b.a.c_2.c(activity)
                .a(activity)
                .a(paths.get(position));

        // Thumbnails are requested at 400 by 400.
        requestBuilder.a(
                new e_2().a(400, 400).b()
        );

        requestBuilder.a(mHolder.thumbnail);
        // The listener keeps the bind-time position. It stays correct only while paths does not
        // change without a rebind.
        mHolder.itemView.setOnClickListener(new MediaItemClickListener(this, position));
    }

    /**
     * Stores the open counter read by MediaItemClickListener under "adcounts" in the "Adcount"
     * preferences.
     */
    public void saveAdCount(int counts) {

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("adcounts", counts);
        editor.apply();
        editor.commit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_list, parent,
                false);

        return new MediaViewHolder(view);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView playIcon,thumbnail;
        public MediaViewHolder(View itemView) {
            super(itemView);

            this.playIcon = itemView.findViewById(R.id.play_button);
            this.thumbnail = itemView.findViewById(R.id.shapeableImageView);

        }
    }
}
