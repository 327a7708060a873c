// Stand-in for the ByteDance DP news SDK's form request (moved into this package): posts its
// parameters form-encoded to its URL on a worker thread and hands the reply body or the failure to
// the callback.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class FormRequest extends NetRequest {
    private Map<String, String> params;

    public FormRequest params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public void enqueue(NetCallback<String> callback) {
        new Thread(() -> {
            try {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onFailure(this, code, connection.getResponseMessage(), null);
                    return;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                callback.onSuccess(this, new NetResponse<>(body.toString("UTF-8")));
            } catch (Exception e) {
                callback.onFailure(this, -1, String.valueOf(e.getMessage()), e);
            }
        }).start();
    }
}
