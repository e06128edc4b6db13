package unnamed;

/** Stand-in for the Google ads SDK's ad request: it carries no options. */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}
