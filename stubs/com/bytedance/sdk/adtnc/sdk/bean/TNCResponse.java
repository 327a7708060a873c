// Stand-in for the ByteDance ad SDK's TNC response: the reply's headers.
package com.bytedance.sdk.adtnc.sdk.bean;

import java.util.Map;

public class TNCResponse {
    private final Map<String, String> headers;

    public TNCResponse(Map<String, String> headers) {
        this.headers = headers;
    }

    public String header(String name, String defaultValue) {
        String value = headers.get(name);
        return value == null ? defaultValue : value;
    }
}
