/*
 * Returns a language map list result: a raw returnList with isSuccess and message Strings and no
 * structure field. All fields are set and read with no checks.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLanguageMapListFromSessionOutput {
    /**
     * An untyped List kept by reference; an empty list prints as returnList='[]' and a null one as
     * returnList='null'.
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
        // Fields print in declaration order, so returnList comes first.
        return "GetLanguageMapListFromSessionOutput{" +
                "returnList='" + returnList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
