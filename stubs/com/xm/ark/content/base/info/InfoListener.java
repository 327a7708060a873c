// Stand-in for the xm.ark content SDK's feed-load callback (an outside SDK that no registry serves).
package com.xm.ark.content.base.info;

import java.util.List;

public interface InfoListener {
    void onLoaded(InfoLoader infoLoader, List<String> channels);

    void onLoadedError(String message);
}
