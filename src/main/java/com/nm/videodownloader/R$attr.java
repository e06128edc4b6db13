/*
 * Holds identifiers of custom view attributes that the styleable arrays reference; each of those
 * arrays lists its attributes in ascending identifier order, which obtainStyledAttributes expects.
 */
package com.nm.videodownloader;

public final class R$attr {
    public static final int maxScale = 2130903800;
    public static final int minScale = 2130903849;
    public static final int uvv_autoRotation = 2130904314;
    public static final int uvv_fitXY = 2130904315;
    public static final int uvv_scalable = 2130904316;
    public static final int zoom_enabled = 2130904347;
}
