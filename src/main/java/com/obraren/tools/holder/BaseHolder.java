/*
 * Plain ViewHolder over one item view; it is the common parent of the app's list holders.
 */
package com.obraren.tools.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The app's list item holder. */
public class BaseHolder extends RecyclerView.ViewHolder {

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }
}
