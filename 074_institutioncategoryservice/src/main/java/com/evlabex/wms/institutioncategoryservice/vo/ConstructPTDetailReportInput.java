/*
 * Carries two raw maps of new and old values, several descriptive strings and a creation
 * timestamp, as a mutable bean with plain setters and getters. Only structure is marked
 * @Mandatory("BASE"), so the maps, the names, the reason and the date may all be null. toString
 * prints every field in declaration order.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructPTDetailReportInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * newValue and oldValue are raw Maps, so their keys and values are unchecked. Each setter
     * stores the caller's map itself, not a copy.
     */
    private Map    newValue;
    private Map    oldValue;
    private String menuName;
    private String actionTypeName;
    private String displayValue;
    private String createdBy;
    private String reason;
    /**
     * Boxed Long, so it may be null. Its unit and epoch are not defined in this class.
     */
    private Long   createdDate;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setNewValue(Map newValue) {
        this.newValue = newValue;
    }

    public Map getNewValue() {
        return newValue;
    }

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return oldValue;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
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

    /**
     * Accepts null, unlike a primitive long. A caller that unboxes the getter's result to a long
     * would then get a NullPointerException.
     */
    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    @Override
    public String toString() {
        // createdDate prints as its decimal number in quotes, or as null when unset. The maps
        // print through their own toString.
        return "ConstructPTDetailReportInput{" +
                "structure='" + structure + '\'' +
                ", newValue='" + newValue + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", menuName='" + menuName + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", reason='" + reason + '\'' +
                ", createdDate='" + createdDate + '\'' +
                '}';
    }
}
