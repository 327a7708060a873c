// Stand-in for the ByteDance DP news SDK's server settings (moved into this package): the server
// isn't reachable, so they keep plain defaults (personal recommendation on).
package unnamed;

public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    String tabSelectedTextColor = "#F04142";
    String tabIndicatorColor = "#F04142";
    int personalRec = 1;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public String getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    public String getTabIndicatorColor() {
        return tabIndicatorColor;
    }

    public int getPersonalRec() {
        return personalRec;
    }
}
