/*
 * Unchecked exception for discovery failures. It carries a message and, when one is given, the
 * underlying cause.
 */
package com.rendato.component.ams.framework.service;

public class DiscoveryException extends RuntimeException {

    private static final long serialVersionUID = -6443476227902767485L;

    public DiscoveryException(String message) {
        super(message);
    }

    public DiscoveryException(String message, Throwable caused) {
        super(message, caused);
    }
}
