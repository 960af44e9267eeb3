/*
 * Checked exception carrying a message and an optional error code.
 */
package com.rendato.product.mobileServer;

/**
 * Checked exception of the token server. The two-argument form also carries an error code.
 */
public class MobileException extends Exception {
    /**
     * Stays null when the one-argument constructor is used.
     */
    private String errorCode;

    public MobileException(String msg) {
        super(msg);
    }

    public MobileException(String errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
