/*
 * Every builder made here has post set to true; no GET builder comes from this class.
 */
package unnamed;

/** Starts a form POST to one of the app's URLs. */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static RequestBuilder create(String url) {
        return new RequestBuilder(url, true);
    }
}
