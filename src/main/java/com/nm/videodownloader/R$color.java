/*
 * Maps colour names to integer resource identifiers that Android resolves to colours for the
 * current configuration. The numbers are not ARGB values, so pass them through
 * ContextCompat.getColor or Resources.getColor before giving them to a view.
 */
package com.nm.videodownloader;

public final class R$color {
    public static final int black = 2131034145;
    /**
     * The name blue also exists among the view identifiers, with value 2131296414 instead of
     * 2131034146 here, so the two are not interchangeable even though both compile as int.
     */
    public static final int blue = 2131034146;
    public static final int colorGray = 2131034163;
    public static final int colorPrimary = 2131034164;
    public static final int colorPrimaryDark = 2131034165;
    public static final int colorPrimaryLite = 2131034166;
    public static final int cv_color = 2131034178;
    public static final int downloadButtonRipple = 2131034221;
    public static final int eu_consent_material_blue = 2131034224;
    public static final int eu_consent_white = 2131034225;
    public static final int green = 2131034230;
    public static final int icon = 2131034233;
    public static final int iconBackground = 2131034234;
    public static final int image_not_selected = 2131034235;
    public static final int image_selected = 2131034236;
    public static final int menu_2 = 2131034668;
    public static final int red = 2131034735;
    public static final int red2 = 2131034736;
    public static final int seeAll = 2131034743;
    public static final int white = 2131034781;
    public static final int white_back = 2131034782;
    public static final int white_bg = 2131034783;
}
