// Stand-in for Glide: with(context) gives the request manager, whose load(path) makes a RequestBuilder for a
// local file.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class Glide {
    /**
     * Returns a new Glide; the real Glide.with returns a RequestManager.
     */
    public static Glide with(Context context) {
        return new Glide();
    }

    public RequestBuilder<Drawable> load(String path) {
        return new RequestBuilder<>(path);
    }
}
