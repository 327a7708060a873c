/*
 * Requests short URLs for a target URL from the short-link endpoint and parses the JSON reply.
 * fetchShortUrls sends the form parameters from buildTargetParams and, when the network call
 * succeeds, converts the body with JSON.build and parseResponseObject. Code 0 goes to
 * callback.onSuccess, any other code goes to onError along with the parsed object, and anything
 * thrown during that step goes to onError with -2. Network failures pass their code and message
 * through unchanged. A null callback is allowed and simply drops every result.
 */
package unnamed;

import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短链服务
 */
public class ShortUrlApi {

    public static void fetchShortUrls(String url, final ApiCallback<ShortUrlResponse> callback) {
        NetRequest request = HttpClients.newRequest();
        request.url(ServerUrls.shortUrl());
        // The cast requires newRequest to return a FormRequest; any other type throws
        // ClassCastException here, before anything is enqueued.
        FormRequest call = (FormRequest) request;
        call.params(buildTargetParams(url));
        call.enqueue(new NetCallback<String>() {

            @Override
            public void onSuccess(NetRequest request, NetResponse<String> response) {
                try {
                    ShortUrlResponse data = parseResponseObject(JSON.build(response.body));
                    if (data.getCode() == 0) {
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    } else {
                        if (callback != null) {
                            callback.onError(data.getCode(), data.getMessage(), data);
                        }
                    }
                } catch (Throwable e) {
                    if (callback != null) {
                        callback.onError(-2, ErrorCodes.message(-2), null);
                    }
                }
            }

            @Override
            public void onFailure(NetRequest request, int code, String message, Throwable e) {
                if (callback != null) {
                    callback.onError(code, message, null);
                }
            }
        });
    }

    public static Map<String, String> buildTargetParams(String url) {
        Map<String, String> map = new HashMap<>();
        // targets carries the url exactly as given, while persist and belong are fixed values sent
        // with every request.
        map.put("targets", url);
        map.put("persist", "0");
        map.put("belong", "open_news_sdk");
        return map;
    }

    public static ShortUrlResponse parseResponse(JSONObject response) {
        ShortUrlResponse result = new ShortUrlResponse();
        if (response != null) {
            // -1 is the fallback for code, which differs from the 0 that fetchShortUrls treats as
            // success.
            result.setCode(JSON.getInt(response, "code", -1));
            result.setMessage(JSON.getString(response, "message"));
            result.setNow(JSON.getLong(response, "now"));

            JSONArray array = JSON.getJsonArray(response, "data");
            if (array != null) {
                int len = array.length();
                // An empty or missing data array leaves data unset on the result instead of
                // setting an empty list.
                if (len != 0) {
                    ArrayList<ShortUrlResponse.Item> items = new ArrayList<>();
                    for (int i = 0; i < len; i++) {
                        // Each element is handled separately, and a JSONException skips only that
                        // element, so the list can be shorter than the array.
                        try {
                            JSONObject data = array.getJSONObject(i);
                            if (data != null) {
                                ShortUrlResponse.Item item = new ShortUrlResponse.Item();
                                item.setShortUrl(JSON.getString(data, "short_url"));
                                item.setStatus(JSON.getString(data, "status"));
                                item.setTarget(JSON.getString(data, "target"));
                                items.add(item);
                            }
                        } catch (JSONException e) {
                        }
                    }
                    result.setData(items);
                }
            }
            result.setNow(JSON.getLong(response, "now"));
        }
        return result;
    }

    public static ShortUrlResponse parseResponseObject(JSONObject response) {
        return parseResponse(response);
    }
}
