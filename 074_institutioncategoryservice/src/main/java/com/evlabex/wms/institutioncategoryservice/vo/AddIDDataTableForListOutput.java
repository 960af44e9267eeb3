/*
 * Holds an operation's result as a mutable bean with a raw returnList, an isSuccess flag kept as a
 * String, and a message. Each is filled through a setter and read back through a getter, and
 * toString renders all three in single quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddIDDataTableForListOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private List   returnList;
    /**
     * Kept as a String rather than a boolean, so callers compare its text. It stays null until
     * setIsSuccess is called.
     */
    private String isSuccess;

    private String message;

    //==============================================================
    // Methods
    //==============================================================

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AddIDDataTableForListOutput{" +
                "returnList='" + returnList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
