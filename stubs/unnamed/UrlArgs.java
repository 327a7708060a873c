/* Stand-in for the ark SDK's web-page arguments (their renamed form here): the page's URL. */
package unnamed;

public final class UrlArgs {

    public final String url;

    private UrlArgs(String url) {
        this.url = url;
    }

    public static UrlArgs build(String url) {
        return new UrlArgs(url);
    }
}
