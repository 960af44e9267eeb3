/*
 * Checked exception with an optional message. It adds no state of its own.
 */
package com.rendato.product.mobileServer.exception;

public class ArrayLengthNotEven extends Exception {
    public ArrayLengthNotEven(){

    }

    public ArrayLengthNotEven(String msg){
        super(msg);
    }
}
