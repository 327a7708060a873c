/*
 * Tests ShortUrlApi in two parts. With no service address set, fetchShortUrls must end in onError
 * with code -1 once the main looper is idled. parseResponse, fed JSONObjects directly, must map
 * code, message, now and each data item, drop entries that are not objects, default a missing code
 * to -1 and give null data for an empty array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ShortUrlApiTest {

    @Test
    public void fetchEndsInTheErrorCallbackWithoutTheServiceAddress() {
        // A one-element array lets the anonymous callback write a result: 0 means no callback ran,
        // 1 means success, and anything else is the error code.
        int[] code = {0};
        ShortUrlApi.fetchShortUrls("https://example.com/news/1", new ApiCallback<ShortUrlResponse>() {
            @Override
            public void onSuccess(ShortUrlResponse data) {
                code[0] = 1;
            }

            @Override
            public void onError(int errorCode, String message, ShortUrlResponse data) {
                code[0] = errorCode;
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(-1, code[0]);
    }

    @Test
    public void parsesTheReplyAndItsItems() throws Exception {
        ShortUrlResponse reply = ShortUrlApi.parseResponse(new JSONObject("{\"code\":0,\"message\":\"ok\",\"now\":1700000000,"
                + "\"data\":[{\"short_url\":\"https://s.example/a\",\"status\":\"1\",\"target\":\"https://example.com/a\"},7]}"));
        assertEquals(0, reply.getCode());
        assertEquals("ok", reply.getMessage());
        // now is read as a long.
        assertEquals(1700000000L, reply.getNow());
        assertEquals(1, reply.getData().size());
        assertEquals("https://s.example/a", reply.getData().get(0).getShortUrl());
        assertEquals("1", reply.getData().get(0).getStatus());
        assertEquals("https://example.com/a", reply.getData().get(0).getTarget());

        // Without a code field the code defaults to -1, and an empty data array leaves data null
        // rather than an empty list.
        ShortUrlResponse noCode = ShortUrlApi.parseResponse(new JSONObject("{\"data\":[]}"));
        assertEquals(-1, noCode.getCode());
        assertNull(noCode.getData());
    }
}
