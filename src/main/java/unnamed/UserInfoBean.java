/*
 * A new instance reads as not successful and not logged in, with an empty nickname and avatar
 * rather than null. The setters store whatever they are given, null included.
 */
package unnamed;

/** The signed-in user's account, as the server answers the user-info request. */
public class UserInfoBean {

    private boolean success;
    private boolean login;
    private String nickname = "";
    private String avatar = "";

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
