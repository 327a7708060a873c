// Stand-in for the ByteDance DP news SDK's UI helpers (moved into this package), on utilcode.
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public class UiUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
