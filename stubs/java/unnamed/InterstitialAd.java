package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google ads SDK's interstitial: with a non-empty ad unit id it loads a blank ad
 * on the next main-looper turn, whose show() reports it dismissed on the turn after; an empty or
 * null id fails to load.
 */
public class InterstitialAd {
    private ContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError("No ad unit id"));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentCallback != null) {
                contentCallback.onAdDismissedFullScreenContent();
            }
        });
    }

    public abstract static class InterstitialLoadCallback {
        public abstract void onAdFailedToLoad(AdError adError);

        public abstract void onAdLoaded(Object ad);
    }

    public abstract static class ContentCallback {
        public abstract void onAdDismissedFullScreenContent();
    }
}
