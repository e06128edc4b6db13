package com.google.android.gms.ads;

/** Stand-in for the Google ads SDK's full-screen ad callback: only the dismissal is reported. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
