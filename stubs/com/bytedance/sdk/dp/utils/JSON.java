// Stand-in for the ByteDance DP news SDK's JSON helpers, over org.json.
package com.bytedance.sdk.dp.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSON {

    public static JSONObject build(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public static String getString(JSONObject json, String key) {
        return json.optString(key, null);
    }

    public static long getLong(JSONObject json, String key) {
        return json.optLong(key);
    }

    public static JSONArray getJsonArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }
}
