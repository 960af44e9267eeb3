/*
 * Unchecked exception that carries an error code and optional string arguments for callers to turn
 * into a message.
 */
package com.rendato.component.common.helper.exceptions;

/**
 * All Buisness Exception
 * ErrorCode will BE Used to Represent Message
 */
public class BusinessException extends RuntimeException {
    private String errorCode;
    private String[] errorArgs;

    public BusinessException(String errorCode) {
        super();
        this.errorCode = errorCode;
    }

    /**
     * With the one-argument constructor, errorArgs stays null.
     */
    public BusinessException(String errorCode, String[] errorArgs) {
        super();
        this.errorCode = errorCode;
        this.errorArgs = errorArgs;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String[] getErrorArgs() {
        return errorArgs;
    }

    @Override
    public String getMessage() {
        // Only the code is included, never the arguments: for example, code ERR-1 gives "Business
        // Exception : ERR-1".
        return "Business Exception : " + errorCode;
    }
}
