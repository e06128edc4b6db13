/*
 * Identifier of the launcher icon, kept as a mipmap so launchers can choose a density other than
 * the device's.
 */
package com.nm.videodownloader;

public final class R$mipmap {
    public static final int ic_launcher = 2131689472;
}
