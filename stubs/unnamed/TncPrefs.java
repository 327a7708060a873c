// Stand-in for the ByteDance ad SDK's TNC preference names (moved into this package).
package unnamed;

public class TncPrefs {

    public static String prefsName(int id) {
        return "tnc_config_" + id;
    }
}
