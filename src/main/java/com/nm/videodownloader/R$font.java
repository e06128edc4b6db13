/*
 * Identifiers of two font resources, loaded as a Typeface through ResourcesCompat.getFont.
 */
package com.nm.videodownloader;

public final class R$font {
    public static final int montserrat_alternates_regular = 2131230720;
    public static final int montserrat_alternates_semibold = 2131230721;
}
