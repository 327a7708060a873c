/*
 * Passes 0 for the message and the confirm text, so only the title and the cancel button show.
 * setTipText replaces the title, and once a listener is set, cancel closes the dialog and reports
 * onFailed.
 */
package com.obraren.location.dialog;

import androidx.fragment.app.FragmentActivity;

import com.obraren.weather.R;

/** Shows that the location is being found; giving up on it counts as a failed location. */
public class StartLocationDialog extends MessageDialog {

    public interface OnFailedListener {
        void onFailed();
    }

    public StartLocationDialog(FragmentActivity activity) {
        super(activity, R.string.location_locating, 0, 0);
    }

    public void setTipText(String tip) {
        titleText.setText(tip);
    }

    public void setOnFailedListener(OnFailedListener listener) {
        cancelButton.setOnClickListener(v -> {
            dismiss();
            listener.onFailed();
        });
    }
}
