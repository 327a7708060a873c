/*
 * Adds nothing to LinearLayoutManager; the context constructor gives a vertical, top-to-bottom
 * layout.
 */
package com.obraren.weather;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The vertical list of a weather page, whose last item is the news feed. */
public class NewsLinearLayoutManager extends LinearLayoutManager {

    public NewsLinearLayoutManager(Context context) {
        super(context);
    }
}
