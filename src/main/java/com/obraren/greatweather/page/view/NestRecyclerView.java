/*
 * Adds nothing to RecyclerView except a two-argument constructor, so it can be inflated from
 * layout XML but not built from a Context alone.
 */
package com.obraren.greatweather.page.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list nested in the weather page's list. */
public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
