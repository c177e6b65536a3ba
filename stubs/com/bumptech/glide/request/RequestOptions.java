// Stand-in for Glide's RequestOptions: the size asked and a centre crop.
package com.bumptech.glide.request;

public class RequestOptions {
    public int width;
    public int height;
    public boolean crop;

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions centerCrop() {
        crop = true;
        return this;
    }
}
