/*
 * Holder of static parts. The private constructor blocks instances, and the nested ViewHolder adds
 * nothing to RecyclerView.ViewHolder beyond a public constructor.
 */
package com.obraren.weather.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Parts shared by the app's dialogs and banners. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Holds one item view of a dialog's or banner's list. */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
