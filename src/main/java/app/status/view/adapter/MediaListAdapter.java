/*
 * RecyclerView adapter that shows media file paths as thumbnails and opens the viewer on tap.
 * onBindViewHolder loads each path through Glide at 400x400 with center crop, hides the play icon
 * for image extensions, and attaches a MediaItemClickListener that reads this adapter's public
 * activity, paths, mode, prefs and interstitial fields. prefs is assigned during binding, so
 * saveAdCount works only after at least one bind.
 */
package app.status.view.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.InterstitialAd;

import com.jaltaria.singh.R;

import java.util.ArrayList;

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

        // This is fetched again on every bind, and the "Adcount" file holds the counter that the
        // click listener reads.
        this.prefs = activity.getSharedPreferences("Adcount", Activity.MODE_PRIVATE);

        String path = paths.get(position);
        // The match is case-sensitive, so a path ending in .JPG, or any .mp4, keeps the play icon
        // visible.
        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png"))
            mHolder.playIcon.setVisibility(View.GONE);
        else
            mHolder.playIcon.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                .load(paths.get(position));

        requestBuilder.apply(
                new RequestOptions().override(400, 400).centerCrop()
        );

        requestBuilder.into(mHolder.thumbnail);
        // Each bind creates a new listener that holds this position.
        mHolder.itemView.setOnClickListener(new MediaItemClickListener(this, position));
    }

    public void saveAdCount(int counts) {

        // apply queues an asynchronous write and commit then writes synchronously, so the count is
        // on disk when this returns.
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
