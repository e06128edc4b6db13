package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's ads SDK interstitial: with a placement id it loads a blank ad on the
 * next main-looper turn, whose show() reports it dismissed on the turn after; without one it
 * reports an error.
 */
public class InterstitialAd {
    private final String placementId;
    private Listener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd(Listener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError("No placement id");
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(listener::onInterstitialDismissed);
    }

    public interface Listener {
        void onAdLoaded(InterstitialAd ad);

        void onError(String message);

        void onInterstitialDismissed();
    }
}
