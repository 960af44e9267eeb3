package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class holds the output params of AddAuthorizedLimitScheme Operation.
 */
@VO
public class AddAuthorizedLimitSchemeOutput {
    private String structure;
    /**
     * isSuccess is a String rather than a boolean, so callers compare text. It stays null until
     * setIsSuccess is called.
     */
    private String isSuccess;
    private String message;

    /**
     * This function is used to set the value of structure.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * This function is used to get the value of structure.
     *
     * @return structure is String.
     */
    public String getStructure() {
        return structure;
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
        // Every field is written as name='value', whether or not it is set. With nothing set the
        // result is AddAuthorizedLimitSchemeOutput{structure='null', isSuccess='null',
        // message='null'}.
        return "AddAuthorizedLimitSchemeOutput{"
                    + "structure='" + structure + '\''
                    + ", isSuccess='" + isSuccess + '\''
                    + ", message='" + message + '\''
                    + '}';
    }
}
