/*
 * Passes showing and hiding the soft keyboard on to KeyboardUtils, which works from the given
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/** Shows and hides the soft keyboard for a view. */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    public static void showSoftInput(Context context, View view) {
        KeyboardUtils.showSoftInput(view);
    }

    public static void hideSoftInput(Context context, View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
