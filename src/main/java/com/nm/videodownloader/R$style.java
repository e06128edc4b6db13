/*
 * Identifiers of themes and styles. A dot in a style name becomes an underscore here, so
 * AppTheme_NoActionBar names AppTheme.NoActionBar. Activity.setTheme takes effect only if it is
 * called before views are inflated.
 */
package com.nm.videodownloader;

public final class R$style {
    public static final int AppTheme = 2131886088;
    public static final int AppTheme_AppBarOverlay = 2131886089;
    public static final int AppTheme_NoActionBar = 2131886090;
    public static final int AppTheme_PopupOverlay = 2131886091;
    public static final int MainTabLayoutTextAppearance = 2131886366;
    public static final int MyTabLayoutTextAppearance = 2131886386;
    public static final int SCBSwitch = 2131886418;
    public static final int TransparentBackground = 2131886843;
    public static final int anActionMode = 2131887204;
}
