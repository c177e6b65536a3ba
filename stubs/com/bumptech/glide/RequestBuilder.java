// Stand-in for Glide's RequestBuilder: decodes a picture, or a video's first frame, from a
// local file into an ImageView, sampled down to the size asked.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;

public class RequestBuilder<T> {
    public final String path;
    public RequestOptions options = new RequestOptions();

    public RequestBuilder(String path) {
        this.path = path;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(ImageView view) {
        // Only sets the scale type; Glide crops the bitmap itself.
        if (options.crop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Decodes on the calling thread; Glide loads in the background and sets the image later.
        view.setImageBitmap(path == null ? null : decode());
    }

    public Bitmap decode() {
        if (path.endsWith(".mp4")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                return retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }
        BitmapFactory.Options sampling = new BitmapFactory.Options();
        sampling.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, sampling);
        sampling.inJustDecodeBounds = false;
        sampling.inSampleSize = 1;
        while (options.width > 0 && sampling.outWidth / (sampling.inSampleSize * 2) >= options.width
                && sampling.outHeight / (sampling.inSampleSize * 2) >= options.height) {
            sampling.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, sampling);
    }
}
