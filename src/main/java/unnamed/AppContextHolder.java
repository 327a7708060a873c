/*
 * A singleton whose getContext returns the Application held by blankj's Utils, the same one that
 * AppPreferences.getInt and putInt use.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Hands out the application's context. */
public final class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
