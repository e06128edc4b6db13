package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google ads SDK's banner size: the width in dp. */
public class AdSize {
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
