/*
 * Pairs each custom view's attribute array with index constants. obtainStyledAttributes(attrs,
 * CustomVideoView) returns a TypedArray whose index CustomVideoView_uvv_fitXY, value 1, holds
 * uvv_fitXY because that attribute is second in the array. Reordering an array without renumbering
 * its index constants reads the wrong attribute.
 */
package com.nm.videodownloader;

public final class R$styleable {
    public static final int CustomMediaController_uvv_scalable = 0;
    public static final int CustomVideoView_uvv_autoRotation = 0;
    public static final int CustomVideoView_uvv_fitXY = 1;
    public static final int TouchImageView_zoom_enabled = 0;
    public static final int ZoomableTextureView_maxScale = 0;
    public static final int ZoomableTextureView_minScale = 1;
    public static final int[] CustomMediaController = {R$attr.uvv_scalable};
    public static final int[] CustomVideoView = {R$attr.uvv_autoRotation, R$attr.uvv_fitXY};
    public static final int[] TouchImageView = {R$attr.zoom_enabled};
    public static final int[] ZoomableTextureView = {R$attr.maxScale, R$attr.minScale};
}
