// Stand-in for the ByteDance DP news SDK's server addresses (moved into this package): the
// SDK's own short-link service can't be had, so its address is empty.
package unnamed;

public class ServerUrls {

    public static String shortUrl() {
        return "";
    }
}
