/*
 * Carries the result of the charge-data comparison: structure, an isSuccess string, a message and
 * a raw returnMap. Each field has a plain getter and setter, and all four start null. toString
 * prints them in declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CompareChargeDataToGetNewListOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * This is a raw Map that the setter stores by reference. A null map prints as
     * returnMap='null', and an empty standard map prints as returnMap='{}'.
     */
    private Map returnMap;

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

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    public String toString() {
        return "CompareChargeDataToGetNewListOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "returnMap='" + returnMap + "'" +
        "}";
    }
}
