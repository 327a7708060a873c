/*
 * Shows the location request with an allow button and a cancel button; each closes the dialog and
 * then calls the listener. Until setOnActionListener runs, neither button does anything, and the
 * listener given must not be null.
 */
package com.obraren.location.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

/** Asks the user to let the app use the location. */
public class AskLocationDialog extends MessageDialog {

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    public AskLocationDialog(FragmentActivity activity) {
        super(activity, R.string.location_ask_title, R.string.location_ask_message, R.string.location_ask_allow);
    }

    public void setOnActionListener(OnActionListener listener) {
        confirmButton.setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }
}
