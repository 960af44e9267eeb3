package com.rendato.component.common.helper.exceptions;

/**
 * All Runtime Exception
 */
public class ApplicationException extends RuntimeException {

    /**
     * Default Constructor
     */
    public ApplicationException() {
        super();
    }

    /**
     * Exception with Message Implementation
     *
     * @param message
     */
    public ApplicationException(String message) {
        // Unchecked, so methods such as DateUtils.toTimestamp throw it without declaring it.
        super(message);
    }

    /**
     * Exception with Nested Exception Implementation
     *
     * @param cause
     */
    public ApplicationException(Throwable cause) {
        // The message becomes the cause's toString, as in RuntimeException.
        super(cause);
    }

    /**
     * Exception with Message and Nested Exception Implementation
     *
     * @param message
     * @param cause
     */
    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

}
