/*
 * Identifiers of XML resources, which Resources.getXml returns as parsers.
 */
package com.nm.videodownloader;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int network_security_config = 2132017154;
}
