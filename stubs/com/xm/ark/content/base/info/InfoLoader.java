// Stand-in for the xm.ark content SDK's loaded feed (an outside SDK that no registry serves).
package com.xm.ark.content.base.info;

import androidx.fragment.app.Fragment;

public interface InfoLoader {
    Fragment loadFragment(String channel);
}
