/*
 * Collects a URL and two drawable ids through chained setters, called in any order, then into
 * hands them to ImageLoader.loadImage.
 */
package com.obraren.tool.image.api;

import android.widget.ImageView;

import unnamed.ImageLoader;

/** One image load: the URL, the image shown while it loads and the one shown when it fails. */
public class ImageApiBuilder {

    private String url;
    /**
     * Both ids stay 0, and the URL stays null, when their setters are never called; the builder
     * can be reused for further into calls.
     */
    private int placeholder;
    private int error;

    public ImageApiBuilder load(String url) {
        this.url = url;
        return this;
    }

    public ImageApiBuilder placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageApiBuilder error(int resId) {
        error = resId;
        return this;
    }

    /** Starts the load into the view. */
    public void into(ImageView view) {
        ImageLoader.loadImage(view, url, placeholder, error);
    }
}
