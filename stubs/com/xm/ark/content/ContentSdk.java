// Stand-in for the xm.ark content SDK's entry (an outside SDK that no registry serves). It keeps the
// parameters it is started with and loads no content.
package com.xm.ark.content;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

public final class ContentSdk {
    private static ContentParams params;

    private ContentSdk() {
    }

    public static void init(Application application, ContentParams contentParams) {
        params = contentParams;
    }

    public static ContentParams getParams() {
        return params;
    }
}
