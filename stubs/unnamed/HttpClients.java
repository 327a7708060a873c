// Stand-in for the ByteDance DP news SDK's HTTP client factory (moved into this package): its
// requests are form posts.
package unnamed;

public class HttpClients {

    public static NetRequest newRequest() {
        return new FormRequest();
    }
}
