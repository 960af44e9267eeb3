/*
 * Carries the inputs for building a report that compares an old and a new value map, along with
 * action, menu, display text, a creation time, the creator and a reason. Each setter stores its
 * argument by reference and each getter returns it, with no checks that tie the fields to each
 * other.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructPTDetailReportInput {
    /**
     * The structure field is the only one carrying the framework's Mandatory annotation (value
     * BASE).
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * The two raw Maps are held by reference; this class does not compare them, so any key-by-key
     * diff must come from the code that reads them.
     */
    private Map oldValue;
    private Map newValue;
    /**
     * Strings are passed through as given, with no lookup of names or validation.
     */
    private String actionTypeName;
    private String menuName;
    private String displayValue;
    /**
     * A boxed Long, unlike the String dates in ConstructDetailReportInput; it may be null, and no
     * unit or time zone is applied here.
     */
    private Long createdDate;
    private String createdBy;
    /**
     * Optional free text; nothing here requires it to be set.
     */
    private String reason;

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

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // Prints createdDate as its plain number inside quotes, e.g. createdDate='42', and each
        // map through its own toString.
        return "ConstructPTDetailReportInput{" +
                "structure='" + structure + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", newValue='" + newValue + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", menuName='" + menuName + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
