// Stand-in for Tencent GDT's loaded native ad: its price, bidding reports, lifecycle and the
// advertised app's details.
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {

    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);

    void destroy();

    void resume();

    AppInfo getAppMiitInfo();

    /** The advertised app's details. */
    interface AppInfo {

        String getVersionName();

        String getAuthorName();

        String getPrivacyAgreement();

        String getPermissionsUrl();
    }
}
