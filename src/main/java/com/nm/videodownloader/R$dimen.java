/*
 * Identifiers of dimension resources: Resources.getDimension yields a float in pixels for the
 * current density, while getDimensionPixelSize gives an int size, so the identifier itself is not
 * a measurement.
 */
package com.nm.videodownloader;

public final class R$dimen {
    public static final int design_bottom_navigation_active_text_size = 2131100409;
    public static final int design_bottom_navigation_height = 2131100411;
    public static final int design_bottom_navigation_icon_size = 2131100412;
    public static final int design_bottom_navigation_text_size = 2131100418;
    public static final int download_txt_size = 2131100456;
    public static final int paste_txt_size = 2131100929;
    public static final int with_without_water_mark = 2131100964;
}
