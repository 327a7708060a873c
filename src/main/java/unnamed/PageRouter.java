/*
 * Builds an ARouter postcard for the path and navigates with no extras, flags or callback.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the app's pages by their route. */
public final class PageRouter {

    private PageRouter() {
    }

    public static void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }
}
