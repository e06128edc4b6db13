package unnamed;

import android.content.Context;

/** Stand-in for the Google ads SDK's adaptive banner size: the width in dp. */
public class AdSizes {
    public final int width;

    private AdSizes(int width) {
        this.width = width;
    }

    public static AdSizes getAdSize(Context context, int width) {
        return new AdSizes(width);
    }
}
