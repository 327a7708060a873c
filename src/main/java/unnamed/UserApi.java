/*
 * fetchUserInfo posts to ApiUrls.build("user/info") with prdid from AppConfig.productId. A null
 * product id leaves that parameter out, because addParam drops nulls.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

/** The account requests on the app's server. */
public class UserApi {

    private static final UserApi INSTANCE = new UserApi();

    public static UserApi getInstance() {
        return INSTANCE;
    }

    /** Fetches the signed-in user's account. */
    public void fetchUserInfo(IResponse<UserInfoBean> response) {
        RequestFactory.create(ApiUrls.build("user/info"))
                .addParam("prdid", AppConfig.productId)
                .enqueue(response);
    }
}
