// Stand-in for the ByteDance DP news SDK's network callback (moved into this package).
package unnamed;

public interface NetCallback<T> {

    void onSuccess(NetRequest request, NetResponse<T> response);

    void onFailure(NetRequest request, int code, String message, Throwable error);
}
