/*
 * AppWidgetProvider base whose only addition is a static helper that builds activity
 * PendingIntents with mutability set.
 */
package com.obraren.weather.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** The app's home-screen widgets: an AppWidgetProvider with the PendingIntent they open pages with. */
public class BaseAppWidgetProvider extends AppWidgetProvider {

    /** A PendingIntent that starts an activity; immutable where the platform has the flag. */
    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23 and is ORed onto the caller's flags, so
            // FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
