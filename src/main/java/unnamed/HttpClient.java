/*
 * Builds GET or POST requests from a RequestBuilder, runs them asynchronously on one shared
 * OkHttpClient, and hands each outcome to the caller's IResponse on the main thread. send turns
 * the builder into a Request and reads the reply type from the response object's declared
 * IResponse<T>. On reply it either posts onSuccess with the parsed body or posts onFailure with a
 * code and a message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The app's one HTTP client (OkHttp); replies are parsed with fastjson into the caller's bean type. */
public final class HttpClient {

    /** Failures that have no HTTP status: no host, no connection, a reply that doesn't parse. */
    public static final String ERROR_CODE = "-1";

    /**
     * Shared so that all calls reuse one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpClient() {
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(url, false);
    }

    static <T> void send(RequestBuilder builder, final IResponse<T> response) {
        Request request;
        try {
            request = buildRequest(builder);
        } catch (IllegalArgumentException e) {
            // A malformed URL surfaces here and is reported like any other failure, posted to the
            // main thread.
            fail(response, ERROR_CODE, String.valueOf(e.getMessage()));
            return;
        }
        final Type type = responseType(response);
        // enqueue returns at once and OkHttp calls back on its own worker threads, which is why
        // every result is posted to the main looper.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(response, ERROR_CODE, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response reply) {
                // Closing the reply frees its connection on every path, a failed status included.
                try (Response closing = reply) {
                    if (!reply.isSuccessful()) {
                        // A non-2xx reply reports its HTTP status, for example 404, as the code.
                        fail(response, String.valueOf(reply.code()), reply.message());
                        return;
                    }
                    String body = reply.body().string();
                    @SuppressWarnings("unchecked")
                    final T result = (T) (type == String.class ? body : JSON.parseObject(body, type));
                    new Handler(Looper.getMainLooper()).post(() -> response.onSuccess(result));
                } catch (Exception e) {
                    fail(response, ERROR_CODE, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private static Request buildRequest(RequestBuilder builder) {
        Request.Builder request = new Request.Builder();
        // POST sends the params form-encoded in the body; GET appends them to the URL's query.
        if (builder.post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : builder.params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return request.url(builder.url).post(form.build()).build();
        }
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse, which send
        // catches.
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (Map.Entry<String, String> param : builder.params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return request.url(url.build()).build();
    }

    /** The T of the caller's IResponse<T>, as its class declares it. */
    private static Type responseType(IResponse<?> response) {
        // Only interfaces the response's own class declares are checked: an anonymous new
        // IResponse<WeatherQuestionTestBean>(){} yields WeatherQuestionTestBean, while a lambda or
        // a subclass of such a class finds none and gets Object.class.
        for (Type type : response.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private static void fail(final IResponse<?> response, final String code, final String message) {
        new Handler(Looper.getMainLooper()).post(() -> response.onFailure(code, message));
    }
}
