package com.nm.videodownloader.nm_activity;

import unnamed.InterstitialAd;

/** The splash's open ad: its dismissal opens the main screen. */
public class AdContentCallback extends InterstitialAd.ContentCallback {
    public AdContentCallback(InterstitialAd.InterstitialLoadCallback loadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        SplashActivity.navigateToMain(SplashActivity.instance);
    }
}
