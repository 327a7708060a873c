// Stand-in for the ByteDance DP news SDK's API callback (moved into this package).
package unnamed;

public interface ApiCallback<T> {

    void onSuccess(T data);

    void onError(int code, String message, T data);
}
