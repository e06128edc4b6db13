package com.nm.videodownloader.nm_activity;

/** The main screen under the name that the splash and the Facebook screen use. */
public class MainActivity extends MainAllVideoActivity {
    /** Redoes the live main screen's network-dependent setup (its banner). */
    public static void onNetworkAvailable() {
        if (instance != null) {
            instance.setupAdBanner();
        }
    }
}
