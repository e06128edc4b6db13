package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.nm.videodownloader.MyApps;

/** Google ads: the interstitial before a screen changes, the banners, and the open-ad rotation. */
public class AdManager {
    public static int openAdIndex;
    public static String openAdId = "";

    public interface AdCloseCallback {
        void onAdClosed();
    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Loads the interstitial with the configured full-screen id and shows it; the callback runs
     * once it is dismissed, or at once when it fails to load.
     */
    public static void showAd(Activity activity, AdCloseCallback callback) {
        InterstitialAd.load(activity, MyApps.admobFullscreenId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.onAdClosed();
                            }
                        });
                        interstitialAd.show(activity);
                    }
                });
    }

    public static void showInterstitial(Activity activity, OnAdClosedListener listener) {
        showAd(activity, listener::onAdClosed);
    }

    public static void loadBanner(Activity activity, LinearLayout container) {
        addBanner(activity, container, MyApps.admobBannerId);
    }

    /** The Ad Exchange banner uses the first of the extra banner ids. */
    public static void loadAdxBanner(Activity activity, LinearLayout container) {
        addBanner(activity, container, MyApps.admobBanner1);
    }

    private static void addBanner(Activity activity, LinearLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
