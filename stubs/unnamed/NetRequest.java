// Stand-in for the ByteDance DP news SDK's network request (moved into this package): its URL.
package unnamed;

public abstract class NetRequest {
    public String url;

    public NetRequest url(String url) {
        this.url = url;
        return this;
    }
}
