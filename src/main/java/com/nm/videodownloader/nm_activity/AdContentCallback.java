package com.nm.videodownloader.nm_activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** The splash's open ad: its dismissal opens the main screen. */
public class AdContentCallback extends FullScreenContentCallback {
    public AdContentCallback(InterstitialAdLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity.navigateToMain(SplashActivity.instance);
    }
}
