/*
 * Shows a name field and four avatar images. Clicking an avatar stores its type, 1 to 4 by
 * position in AVATARS, and highlights only that image. The confirm button reports the typed name
 * and the stored type to the listener, if one is set, and then closes the dialog. setFamily fills
 * in both before the dialog is shown.
 */
package com.obraren.greatweather.page.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.obraren.greatweather.R;

/** Names who a city's weather is for and picks their avatar (1 man, 2 woman, 3 boy, 4 girl). */
public class GreatFamilyDialog extends Dialog {

    public interface OnFamilyChosenListener {
        void onFamilyChosen(String familyName, int imageType);
    }

    private static final int[] AVATARS = {R.id.iv_family_men, R.id.iv_family_women, R.id.iv_family_boy, R.id.iv_family_girl};

    private final EditText nameEdit;
    /**
     * Starts at 1, so the first avatar is highlighted and reported when the user picks none.
     */
    private int imageType = 1;
    private OnFamilyChosenListener listener;

    public GreatFamilyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_great_family);
        nameEdit = findViewById(R.id.et_family_name);
        for (int i = 0; i < AVATARS.length; i++) {
            // The loop index changes and cannot be captured, so a new local on each pass gives
            // each lambda its own type; index 2 gives type 3.
            int type = i + 1;
            findViewById(AVATARS[i]).setOnClickListener(v -> selectAvatar(type));
        }
        selectAvatar(imageType);
        findViewById(R.id.btn_family_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onFamilyChosen(nameEdit.getText().toString(), imageType);
            }
            dismiss();
        });
    }

    private void selectAvatar(int type) {
        imageType = type;
        for (int i = 0; i < AVATARS.length; i++) {
            ImageView avatar = findViewById(AVATARS[i]);
            // Background 0 clears the highlight, so a type outside 1 to 4 clears all four while
            // imageType still keeps that value.
            avatar.setBackgroundResource(i + 1 == type ? R.drawable.corner_8_solid_d2d7de : 0);
        }
    }

    public void setFamily(String familyName, int imageType) {
        nameEdit.setText(familyName);
        selectAvatar(imageType);
    }

    public void setOnFamilyChosenListener(OnFamilyChosenListener listener) {
        this.listener = listener;
    }
}
