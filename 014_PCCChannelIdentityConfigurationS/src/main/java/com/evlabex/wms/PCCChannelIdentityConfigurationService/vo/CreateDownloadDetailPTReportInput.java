/*
 * Carries the arguments of createDownloadDetailPTReport: structure, a pendingTask map, optional
 * oldValue and newValue maps, and four icon strings. The setters store each value as given, with
 * no checks.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateDownloadDetailPTReportInput {
    @Mandatory(value="BASE")
    private java.lang.String structure;
    /**
     * pendingTask shares the BASE Mandatory mark with structure, and these are the only two marked
     * fields. oldValue and newValue carry no mark.
     */
    @Mandatory(value="BASE")
    private java.util.Map pendingTask;
    /**
     * The maps are raw, so their keys and values are unchecked. The setter keeps the caller's
     * reference, so later edits to that map show through this object.
     */
    private java.util.Map oldValue;
    private java.util.Map newValue;
    /**
     * These four icon strings have the same names as those in ConstructUpdateReportDataInput. Here
     * they are stored as given, without any format check.
     */
    private java.lang.String iconSwitchEnable;
    private java.lang.String iconSwitchDisable;
    private java.lang.String iconCheckBoxEnable;
    private java.lang.String iconCheckBoxDisable;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setPendingTask(java.util.Map pendingTask) {
        this.pendingTask = pendingTask;
    }

    public java.util.Map getPendingTask() {
        return this.pendingTask;
    }

    public void setOldValue(java.util.Map oldValue) {
        this.oldValue = oldValue;
    }

    public java.util.Map getOldValue() {
        return this.oldValue;
    }

    public void setNewValue(java.util.Map newValue) {
        this.newValue = newValue;
    }

    public java.util.Map getNewValue() {
        return this.newValue;
    }

    public void setIconSwitchEnable(java.lang.String iconSwitchEnable) {
        this.iconSwitchEnable = iconSwitchEnable;
    }

    public java.lang.String getIconSwitchEnable() {
        return this.iconSwitchEnable;
    }

    public void setIconSwitchDisable(java.lang.String iconSwitchDisable) {
        this.iconSwitchDisable = iconSwitchDisable;
    }

    public java.lang.String getIconSwitchDisable() {
        return this.iconSwitchDisable;
    }

    public void setIconCheckBoxEnable(java.lang.String iconCheckBoxEnable) {
        this.iconCheckBoxEnable = iconCheckBoxEnable;
    }

    public java.lang.String getIconCheckBoxEnable() {
        return this.iconCheckBoxEnable;
    }

    public void setIconCheckBoxDisable(java.lang.String iconCheckBoxDisable) {
        this.iconCheckBoxDisable = iconCheckBoxDisable;
    }

    public java.lang.String getIconCheckBoxDisable() {
        return this.iconCheckBoxDisable;
    }

    /**
     * Each map prints through its own toString inside single quotes, so large maps produce long
     * log lines and an unset map prints as 'null'.
     */
    public java.lang.String toString() {
         return "CreateDownloadDetailPTReportInput{" + "structure='" + structure + '\'' + ", pendingTask='" + pendingTask + '\'' + ", oldValue='" + oldValue + '\'' + ", newValue='" + newValue + '\'' + ", iconSwitchEnable='" + iconSwitchEnable + '\'' + ", iconSwitchDisable='" + iconSwitchDisable + '\'' + ", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' + ", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' + '}';
    }
}
