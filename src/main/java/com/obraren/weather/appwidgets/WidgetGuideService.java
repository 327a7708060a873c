/*
 * Implements the widget module contract by showing a one-button dialog on the top activity that
 * utilcode reports. When there is no activity, nothing is shown.
 */
package com.obraren.weather.appwidgets;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.tools.arouter.IModuleWidgetService;
import com.obraren.weather.R;

/** The widget module's guide: a dialog on the screen in front telling how to add the widget by hand. */
public class WidgetGuideService implements IModuleWidgetService {

    @Override
    public void showGuide() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        // With a null button listener, OK only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.widget_guide)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
