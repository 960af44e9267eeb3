/*
 * Checked exception with an optional message. It adds no state of its own.
 */
package com.rendato.product.mobileServer.exception;

public class TypeNotSupported extends Exception {
    public TypeNotSupported(){

    }

    public TypeNotSupported(String msg){
        super(msg);
    }
}
