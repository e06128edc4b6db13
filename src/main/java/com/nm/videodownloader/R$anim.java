/*
 * Holds integer identifiers for two animation resources, which Android resolves through its
 * resource lookup.
 */
package com.nm.videodownloader;

public final class R$anim {
    public static final int left_out = 2130772003;
    public static final int right_in = 2130772011;
}
