package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.nm.videodownloader.MyApps;

/** Facebook's ads: the interstitial with the configured full-screen id and the native ad. */
public class FacebookAdHelper {
    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /** Shows the interstitial; the listener runs once it is dismissed or has failed. */
    public static void showInterstitial(Activity activity, OnAdClosedListener listener) {
        new InterstitialAd(activity, MyApps.facebookFullscreenId).loadAd(new InterstitialAd.Listener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.show();
            }

            @Override
            public void onError(String message) {
                listener.onAdClosed();
            }

            @Override
            public void onInterstitialDismissed() {
                listener.onAdClosed();
            }
        });
    }

    /** Fills the layout with a blank native ad when a native placement is configured. */
    public static void loadNativeAd(NativeAdLayout layout, Context context) {
        if (MyApps.facebookNativeId == null || MyApps.facebookNativeId.isEmpty()) {
            return;
        }
        layout.removeAllViews();
        int height = (int) (120 * context.getResources().getDisplayMetrics().density);
        layout.addView(new View(context), ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
