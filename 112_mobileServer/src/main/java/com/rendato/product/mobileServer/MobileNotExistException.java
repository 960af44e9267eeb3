/*
 * A subtype of MobileException that only passes its message on to the parent constructor.
 */
package com.rendato.product.mobileServer;

public class MobileNotExistException extends MobileException {

    public MobileNotExistException(String msg) {
        super(msg);
    }
}
