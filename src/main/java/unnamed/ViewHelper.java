/*
 * hide uses GONE, so the view also gives up its layout space; onClick replaces any listener
 * already set.
 */
package unnamed;

import android.view.View;

/** Shows, hides and wires views. */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void onClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
