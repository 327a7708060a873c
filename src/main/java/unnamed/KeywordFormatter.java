package unnamed;

/** Turns typed text into a search keyword: letters and digits only. */
public final class KeywordFormatter {

    private KeywordFormatter() {
    }

    public static String format(String text) {
        // Strips every character that is not a letter or digit, in any script: "Bei jing-1!"
        // becomes "Beijing1".
        return text.replaceAll("[^\\p{L}\\p{N}]", "");
    }
}
