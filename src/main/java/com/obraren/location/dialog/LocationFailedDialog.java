/*
 * Cancel closes the dialog from construction on. The retry button does nothing until
 * setOnRetryListener gives it a listener, which it calls after closing the dialog.
 */
package com.obraren.location.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

/** Says that the location was not found and offers to try again. */
public class LocationFailedDialog extends MessageDialog {

    public interface OnRetryListener {
        void onRetry();
    }

    public LocationFailedDialog(FragmentActivity activity) {
        super(activity, R.string.location_failed_title, R.string.location_failed_message, R.string.location_failed_retry);
        cancelButton.setOnClickListener(v -> dismiss());
    }

    /**
     * listener must be non-null; a second call replaces the first.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onRetry();
        });
    }
}
