/*
 * Carries the result of the charge comparison: structure, isSuccess, message and three raw lists.
 * The lists are new fin, new non-fin and new schedule, in the same order as the input's charge
 * lists. Each field has a plain getter and setter, and all start null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataForChargeOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * The setter stores the caller's list by reference, so later changes to it show through
     * getNewChargeFinList.
     */
    private List newChargeFinList;

    private List newChargeNonFinList;

    private List newChargeScheduleList;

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

    public void setNewChargeFinList(List newChargeFinList) {
        this.newChargeFinList = newChargeFinList;
    }

    public List getNewChargeFinList() {
        return newChargeFinList;
    }

    public void setNewChargeNonFinList(List newChargeNonFinList) {
        this.newChargeNonFinList = newChargeNonFinList;
    }

    public List getNewChargeNonFinList() {
        return newChargeNonFinList;
    }

    public void setNewChargeScheduleList(List newChargeScheduleList) {
        this.newChargeScheduleList = newChargeScheduleList;
    }

    public List getNewChargeScheduleList() {
        return newChargeScheduleList;
    }

    /**
     * Lists print through their own toString inside single quotes. For example, a standard list
     * with two entries prints as newChargeFinList='[a, b]' when its elements print as a and b.
     */
    public String toString() {
        return "CompareDataForChargeOutput{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "newChargeFinList='" + newChargeFinList + "', " +
            "newChargeNonFinList='" + newChargeNonFinList + "', " +
            "newChargeScheduleList='" + newChargeScheduleList + "'" +
        "}";
    }
}
