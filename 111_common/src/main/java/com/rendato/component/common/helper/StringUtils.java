/*
 * Holds a single static, null-safe check on an object's text form.
 */
package com.rendato.component.common.helper;

/**
 * String checks shared by the framework and the services.
 */
public class StringUtils {

    /**
     * @return true when the value is not null and its text holds more than white space
     */
    public static boolean hasValue(Object value) {
        // Example: "  " gives false, while the number 0 gives true because its text is "0".
        return value != null && !value.toString().trim().isEmpty();
    }
}
