// Stand-in for the ByteDance DP news SDK's network response (moved into this package).
package unnamed;

public class NetResponse<T> {
    public T body;

    public NetResponse(T body) {
        this.body = body;
    }
}
