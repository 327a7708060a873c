/*
 * decode returns its argument itself, null included, unchanged.
 */
package unnamed;

/** The code's hidden strings pass through here; they are returned as they are. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
