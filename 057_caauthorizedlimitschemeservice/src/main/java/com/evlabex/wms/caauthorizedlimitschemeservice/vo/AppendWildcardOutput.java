package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class holds the output params of appendWildcard Operation.
 */
@VO
public class AppendWildcardOutput {
    /**
     * Unlike the other output classes here, this one has no structure field, and the result is
     * carried in outputString.
     */
    private String outputString;
    /**
     * This is kept as a String, not a boolean, so any text can come back, and it is null before it
     * is set.
     */
    private String isSuccess;
    private String message;

    /**
     * This function is used to set the value of outputString.
     */
    public void setOutputString(String outputString) {
        this.outputString = outputString;
    }

    /**
     * This function is used to get the value of outputString.
     *
     * @return outputString is String.
     */
    public String getOutputString() {
        return outputString;
    }

    /**
     * This function is used to set the value of isSuccess.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * This function is used to get the value of isSuccess.
     *
     * @return isSuccess is String.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * This function is used to set the value of message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This function is used to get the value of message.
     *
     * @return message is String.
     */
    public String getMessage() {
        return message;
    }

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // With only outputString set to "x", this prints AppendWildcardOutput{outputString='x',
        // isSuccess='null', message='null'}.
        return "AppendWildcardOutput{"
                    + "outputString='" + outputString + '\''
                    + ", isSuccess='" + isSuccess + '\''
                    + ", message='" + message + '\''
                    + '}';
    }
}
