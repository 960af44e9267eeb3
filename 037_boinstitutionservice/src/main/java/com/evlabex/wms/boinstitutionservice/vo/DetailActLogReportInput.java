/*
 * Carries the fields of one logged activity: a structure identifier, before and after values as
 * raw maps, and text fields for action type, menu, display value, reason, actor, date and success.
 * Only structure is marked mandatory, so every other field may be left null. The class stores
 * values and builds nothing itself.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailActLogReportInput {
    /**
     * The only field marked mandatory for the BASE group, but this class does not enforce it, so
     * the setter accepts null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * oldValue and newValue are raw maps kept by reference. Nothing here compares them or requires
     * their keys to match.
     */
    private Map oldValue;
    private Map newValue;
    private String actionTypeName;
    private String menuName;
    private String displayValue;
    private String reason;
    /**
     * The actor is plain text with no check, so an empty or null value is stored as given.
     */
    private String activityBy;
    /**
     * The date is held as a String with no format enforced, so the caller must supply whatever
     * form the consumer parses.
     */
    private String activityDate;
    /**
     * This field is named success, unlike isSuccess in the other classes here, and is also a
     * String, so readers must call getSuccess.
     */
    private String success;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return oldValue;
    }

    public void setNewValue(Map newValue) {
        this.newValue = newValue;
    }

    public Map getNewValue() {
        return newValue;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setActivityBy(String activityBy) {
        this.activityBy = activityBy;
    }

    public String getActivityBy() {
        return activityBy;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Prints both maps in full through their own toString, so a large before/after pair gives a
     * long line.
     */
    @Override
    public String toString() {
        return "DetailActLogReportInput{" +
                "structure='" + structure + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", newValue='" + newValue + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", menuName='" + menuName + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", reason='" + reason + '\'' +
                ", activityBy='" + activityBy + '\'' +
                ", activityDate='" + activityDate + '\'' +
                ", success='" + success + '\'' +
                '}';
    }
}
