package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This class holds the output params of ConstructResultReport Operation.
 */
@VO
public class ConstructResultReportOutput {
    private String structure;
    /**
     * returnList is a raw List and is null, not empty, until it is set, so callers need a null
     * check before iterating it.
     */
    private List returnList;
    /**
     * isSuccess is text rather than a boolean, so any String, or null before it is set, can be
     * returned.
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
     * This function is used to set the value of returnList.
     */
    public void setReturnList(List returnList) {
        // This keeps the caller's list reference itself, so later changes to that list show
        // through getReturnList.
        this.returnList = returnList;
    }

    /**
     * This function is used to get the value of returnList.
     *
     * @return returnList is List.
     */
    public List getReturnList() {
        return returnList;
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
        // Fields print in declaration order, so returnList comes second here, while
        // ConstructPTReportOutput prints it last.
        return "ConstructResultReportOutput{"
                    + "structure='" + structure + '\''
                    + ", returnList='" + returnList + '\''
                    + ", isSuccess='" + isSuccess + '\''
                    + ", message='" + message + '\''
                    + '}';
    }
}
