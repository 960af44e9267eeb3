/*
 * Holds the data for one activity log entry as a mutable @VO bean with nineteen fields and a
 * setter and getter for each. Only structure, flowIdDetail and pageIdDetail carry
 * @Mandatory("BASE"); the other sixteen are unmarked and may be null. Menu, action type and actor
 * each come as a separate code-and-name pair of Strings, and the class never checks that a name
 * matches its code. Apart from the raw channelTenantList, every field is a String, so flags and
 * identifiers arrive as text.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveActivityLogInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Holds a table name as text; the class itself never reads it or any other field.
     */
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    /**
     * Stored as given; nothing in this bean looks the name up.
     */
    private String errorMapName;
    /**
     * actionTypeCode and actionTypeName are set separately, so a caller must keep the pair
     * consistent.
     */
    private String actionTypeCode;
    private String actionTypeName;
    /**
     * Like the action type, the actor comes as an id and a display name that are stored without
     * any cross-check.
     */
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * Raw List kept by reference, so changes the caller makes after setting it are seen through
     * the getter.
     */
    private List channelTenantList;
    private String displayValue;
    private String branchCode;
    private String divisionCode;
    /**
     * One of the three mandatory fields, set alongside structure and pageIdDetail.
     */
    @Mandatory(value = "BASE")
    private String flowIdDetail;
    /**
     * Has the same name as the single mandatory field of SplitMenuAndPageIdDetailInput, but this
     * bean never splits or parses it.
     */
    @Mandatory(value = "BASE")
    private String pageIdDetail;
    private String detailId;
    /**
     * A String rather than a boolean, so an unset value is null and any truth test is a text
     * comparison made by the reader.
     */
    private String successFlag;
    /**
     * Free text with no length or content check here.
     */
    private String reason;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return tableNameParentActv;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    public String getErrorMapName() {
        return errorMapName;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return actionById;
    }

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionByName() {
        return actionByName;
    }

    public void setTableNameTenant(String tableNameTenant) {
        this.tableNameTenant = tableNameTenant;
    }

    public String getTableNameTenant() {
        return tableNameTenant;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Lists all nineteen fields in declaration order, each quoted, so unset fields appear as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SaveActivityLogInput{" +
                "structure='" + structure + '\'' +
                ", tableNameParentActv='" + tableNameParentActv + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", menuName='" + menuName + '\'' +
                ", errorMapName='" + errorMapName + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", actionTypeName='" + actionTypeName + '\'' +
                ", actionById='" + actionById + '\'' +
                ", actionByName='" + actionByName + '\'' +
                ", tableNameTenant='" + tableNameTenant + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", displayValue='" + displayValue + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
                ", detailId='" + detailId + '\'' +
                ", successFlag='" + successFlag + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
