/*
 * Carries the result of the menu comparison: structure, isSuccess, message and three raw lists of
 * new menus, services and schedules. Each field has a plain getter and setter, and all start null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForMenuOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * The output lists follow the order menus, service, schedule, the same as the input maps
     * rather than the input lists.
     */
    private List newMenusList;

    private List newServiceList;

    private List newScheduleList;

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

    public void setNewMenusList(List newMenusList) {
        this.newMenusList = newMenusList;
    }

    public List getNewMenusList() {
        return newMenusList;
    }

    public void setNewServiceList(List newServiceList) {
        this.newServiceList = newServiceList;
    }

    public List getNewServiceList() {
        return newServiceList;
    }

    public void setNewScheduleList(List newScheduleList) {
        this.newScheduleList = newScheduleList;
    }

    public List getNewScheduleList() {
        return newScheduleList;
    }

    /**
     * Values are printed inside single quotes in declaration order. A null list shows as 'null',
     * and a standard empty list shows as '[]'.
     */
    public String toString() {
        return "CompareDataForMenuOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "newMenusList='" + newMenusList + "', " +
            "newServiceList='" + newServiceList + "', " +
            "newScheduleList='" + newScheduleList + "'" +
        "}";
    }
}
