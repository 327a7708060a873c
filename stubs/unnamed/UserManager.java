// Stand-in for the app's sign-in service (an outside account SDK): no one is ever signed in, and
// login opens nothing. The product id is the one the app's own settings hold.
package unnamed;

import android.app.Activity;

public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getPrdid() {
        return AppConfig.productId;
    }

    public static boolean isLogin() {
        return false;
    }

    public static void login(Activity activity) {
    }
}
