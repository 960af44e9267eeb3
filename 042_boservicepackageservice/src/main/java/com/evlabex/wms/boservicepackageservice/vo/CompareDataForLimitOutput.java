/*
 * Carries the result of the limit comparison as structure, an isSuccess string, a message and one
 * raw list of new package limits. Each field has a plain getter and setter, and toString prints
 * all four in declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForLimitOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * This raw list is stored by reference with no copy. Changes the caller makes after setting it
     * show through getNewPackageLimitList.
     */
    private List newPackageLimitList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setNewPackageLimitList(List newPackageLimitList) {
        this.newPackageLimitList = newPackageLimitList;
    }

    public List getNewPackageLimitList() {
        return newPackageLimitList;
    }

    public String toString() {
        return "CompareDataForLimitOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "newPackageLimitList='" + newPackageLimitList + "'" +
        "}";
    }
}
