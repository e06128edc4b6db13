/*
 * Identifiers of menu resources, which MenuInflater.inflate turns into items of a Menu.
 */
package com.nm.videodownloader;

public final class R$menu {
    public static final int action_menu = 2131623936;
    public static final int menu_downloaded = 2131623937;
    public static final int menu_other = 2131623938;
}
