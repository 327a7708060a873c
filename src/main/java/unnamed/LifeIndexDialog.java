/*
 * Fills a MessageDialog from a LifeIndicesBean, with the message shown and a single OK button.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.obraren.location.dialog.MessageDialog;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.LifeIndicesBean;

/** Shows one life index: its name, its value and its advice. */
public class LifeIndexDialog extends MessageDialog {

    public LifeIndexDialog(Activity activity, LifeIndicesBean item) {
        super(activity, 0, 0, R.string.dialog_ok);
        titleText.setText(item.index);
        // Value and advice share the message text, split by a newline.
        messageText.setText(item.value + "\n" + item.copywriting);
        messageText.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        // OK only dismisses; with the cancel button hidden, it is the dialog's one action.
        confirmButton.setOnClickListener(v -> dismiss());
    }
}
