/*
 * Wraps the passed view without binding any data, so rows built on it stay exactly as the view was
 * inflated.
 */
package com.obraren.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An empty list item, for a type the list does not show. */
public class CommonEmptyHolder extends RecyclerView.ViewHolder {

    public CommonEmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}
