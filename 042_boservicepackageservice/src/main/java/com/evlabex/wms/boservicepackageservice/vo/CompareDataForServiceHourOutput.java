/*
 * Carries the result of the service hour comparison as structure, an isSuccess string, a message
 * and one raw list of new service hours. Each field has a plain getter and setter, and toString
 * prints all four in declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForServiceHourOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * This raw list is stored as given. A null value stays null and prints as
     * newServiceHourList='null'.
     */
    private List newServiceHourList;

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

    public void setNewServiceHourList(List newServiceHourList) {
        this.newServiceHourList = newServiceHourList;
    }

    public List getNewServiceHourList() {
        return newServiceHourList;
    }

    public String toString() {
        return "CompareDataForServiceHourOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "newServiceHourList='" + newServiceHourList + "'" +
        "}";
    }
}
