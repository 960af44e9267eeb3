/*
 * Bundles the data for one activity-log detail report: a structure string, raw newValue and
 * oldValue maps, and seven further Strings from menuName to success. Only structure carries the
 * @Mandatory BASE marker, so every other field may stay null. No setter checks or converts its
 * argument; each one stores exactly what it receives.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailActLogReportInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * newValue and oldValue are raw Maps held by reference, so their key and value types are
     * unchecked and any later edits a caller makes to them show up here.
     */
    private Map newValue;
    private Map oldValue;
    private String menuName;
    private String actionTypeName;
    private String displayValue;
    private String reason;
    private String activityBy;
    /**
     * activityDate is kept as text rather than a date type, so its format is whatever the caller
     * supplies; nothing here parses or checks it.
     */
    private String activityDate;
    /**
     * success is a String named differently from the isSuccess field the output classes use, and
     * no accepted set of values is enforced here.
     */
    private String success;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setNewValue(Map newValue) {
        this.newValue = newValue;
    }

    public Map getNewValue() {
        return this.newValue;
    }

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return this.oldValue;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return this.actionTypeName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public void setActivityBy(String activityBy) {
        this.activityBy = activityBy;
    }

    public String getActivityBy() {
        return this.activityBy;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public String getActivityDate() {
        return this.activityDate;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return this.success;
    }

    @Override
    public String toString() {
       // Maps print through their own toString inside the quotes. For example, a HashMap holding
       // a=1 appears as newValue='{a=1}'.
       return "DetailActLogReportInput{" +
             "structure='" + structure + '\'' +
                ", newValue='" + newValue + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", menuName='" + menuName + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", reason='" + reason + '\'' +
                ", activityBy='" + activityBy + '\'' +
                ", activityDate='" + activityDate + '\'' +
                ", success='" + success + '\'' +
                '}';
   }

}
