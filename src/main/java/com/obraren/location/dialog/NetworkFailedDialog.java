/*
 * Shows the no-network message with a close button and a retry button that reuses the location
 * retry string. Both buttons close the dialog before calling the listener, and neither does
 * anything until setOnActionListener runs with a non-null listener.
 */
package com.obraren.location.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

/** Says that there is no network, and offers to close or try again. */
public class NetworkFailedDialog extends MessageDialog {

    public interface OnActionListener {
        void onClose();

        void onRetry();
    }

    public NetworkFailedDialog(FragmentActivity activity) {
        super(activity, R.string.network_failed_title, R.string.network_failed_message, R.string.location_failed_retry);
    }

    public void setOnActionListener(OnActionListener listener) {
        cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onClose();
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onRetry();
        });
    }
}
