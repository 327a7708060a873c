// Stand-in for the ByteDance DP news SDK's form request (moved into this package): posts its
// parameters to its URL through the app's HTTP client and hands the reply body or the failure to
// the callback.
package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.Map;

public class FormRequest extends NetRequest {
    private Map<String, String> params;

    public FormRequest params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public void enqueue(final NetCallback<String> callback) {
        RequestBuilder request = RequestFactory.create(url);
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.addParam(param.getKey(), param.getValue());
        }
        request.enqueue(new IResponse<String>() {
            @Override
            public void onSuccess(String body) {
                callback.onSuccess(FormRequest.this, new NetResponse<>(body));
            }

            @Override
            public void onFailure(String code, String message) {
                callback.onFailure(FormRequest.this, Integer.parseInt(code), message, null);
            }
        });
    }
}
