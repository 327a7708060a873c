/*
 * addParam skips null values and stores every other value as its String.valueOf text, in insertion
 * order. A repeated key keeps its first position but takes the last value. The package-private
 * fields are what HttpClient reads once enqueue hands the builder over.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request: its URL, its parameters (a form body for POST, the query for GET), sent by HttpClient. */
public class RequestBuilder {

    final String url;
    final boolean post;
    final Map<String, String> params = new LinkedHashMap<>();

    RequestBuilder(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public RequestBuilder addParam(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    /** Sends the request; the reply, parsed into the type that the callback names, comes back on the main thread. */
    public <T> void enqueue(IResponse<T> response) {
        HttpClient.send(this, response);
    }
}
