package unnamed;

/** Stand-in for the Google ads SDK's load error. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
