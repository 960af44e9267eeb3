/*
 * Supplies no URL stream handlers: returning null for every protocol leaves java.net.URL on its
 * default handler.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.protocol;

import java.net.URLStreamHandler;

/**
 * Installed process-wide by the file formatter service. It names no protocol of its own, so every
 * protocol keeps the JVM's handler.
 */
public class URLStreamHandlerFactory implements java.net.URLStreamHandlerFactory {

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }
}
