/*
 * Only the XML-inflation constructor exists, so code cannot create it from a Context alone;
 * otherwise it behaves as RecyclerView.
 */
package com.obraren.keephealth.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list nested in a card of another list. */
public class NestRecyclerView extends RecyclerView {

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
