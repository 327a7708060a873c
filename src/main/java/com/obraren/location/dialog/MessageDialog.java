/*
 * Base for the location and network dialogs: it inflates one shared layout and fills the texts
 * from string resource ids. An id of 0 means: keep the layout's own title, hide the message, or
 * hide the confirm button.
 */
package com.obraren.location.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obraren.weather.R;

/** A small dialog: a title, a message and up to two buttons. */
public class MessageDialog extends Dialog {

    protected final TextView titleText;
    protected final TextView messageText;
    protected final Button cancelButton;
    protected final Button confirmButton;

    public MessageDialog(Context context, int title, int message, int confirm) {
        super(context);
        setContentView(R.layout.dialog_message);
        titleText = findViewById(R.id.tv_dialog_title);
        messageText = findViewById(R.id.tv_dialog_message);
        // No click handlers are set here, so both buttons do nothing, not even close the dialog,
        // until a subclass assigns them.
        cancelButton = findViewById(R.id.btn_dialog_cancel);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        if (title != 0) {
            titleText.setText(title);
        }
        if (message == 0) {
            messageText.setVisibility(View.GONE);
        } else {
            messageText.setText(message);
        }
        if (confirm == 0) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setText(confirm);
        }
    }
}
