/*
 * Returns a language name list result with a raw returnList, isSuccess and message Strings, and no
 * structure field. The accessors pass values through unchanged.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLanguageNameListFromSessionOutput {
    /**
     * An untyped List held by reference, so later changes made by the setter's caller show through
     * getReturnList.
     */
    private List returnList;

    private String isSuccess;

    private String message;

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
        // An ArrayList holding the names a and b prints as returnList='[a, b]'.
        return "GetLanguageNameListFromSessionOutput{" +
                "returnList='" + returnList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
