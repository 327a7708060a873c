// Stand-in for the ByteDance DP news SDK's error codes (moved into this package): their messages.
package unnamed;

public class ErrorCodes {

    public static String message(int code) {
        return code == -2 ? "reply can't be parsed" : "error " + code;
    }
}
