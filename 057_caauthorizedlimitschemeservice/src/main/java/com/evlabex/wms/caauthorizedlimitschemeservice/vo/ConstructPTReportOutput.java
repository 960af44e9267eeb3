package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This class holds the output params of ConstructPTReport Operation.
 */
@VO
public class ConstructPTReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * returnList is a raw List, so its element type is not checked at compile time. It is null,
     * not empty, until setReturnList is called.
     */
    private List returnList;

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

    /**
     * This function is used to set the value of returnList.
     */
    public void setReturnList(List returnList) {
        // This keeps the caller's list reference itself, so adding to that list later changes what
        // getReturnList returns.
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

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // An empty ArrayList prints as returnList='[]' and an unset one as returnList='null'. For
        // example: ConstructPTReportOutput{structure='null', isSuccess='null', message='null',
        // returnList='[]'}.
        return "ConstructPTReportOutput{"
                    + "structure='" + structure + '\''
                    + ", isSuccess='" + isSuccess + '\''
                    + ", message='" + message + '\''
                    + ", returnList='" + returnList + '\''
                    + '}';
    }
}
