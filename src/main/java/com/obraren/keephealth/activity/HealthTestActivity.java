/*
 * launch starts this activity with the test type stored under EXTRA_TYPE. The intent has no
 * new-task flag, so callers pass an Activity context.
 */
package com.obraren.keephealth.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/** The health test page; the type says which test it shows. */
public class HealthTestActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, HealthTestActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }
}
