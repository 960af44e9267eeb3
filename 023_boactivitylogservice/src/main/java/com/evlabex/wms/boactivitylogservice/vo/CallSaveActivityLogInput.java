/*
 * Carries the arguments of the call-save operation: a structure string, which alone is marked
 * @Mandatory with BASE, and twenty unmarked fields describing the action, menu, page, user,
 * branch, division and outcome. All values are held exactly as given, with no checks or defaults.
 * toString renders every field.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CallSaveActivityLogInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Kept as a String with no parsing, so any text, including null, is stored as set; successFlag
     * below is held the same way.
     */
    private String isGeneric;
    private String detailId;
    private String pageIdDetail;
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    private String errorMapName;
    /**
     * Like the other String fields, holds whatever the caller sets; nothing here ties
     * actionTypeCode to actionTypeName or checks either against a list of values.
     */
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * Raw List, so the compiler does not fix its element type. The setter stores the caller's
     * reference rather than a copy, so later changes to that list show through
     * getChannelTenantList.
     */
    private List channelTenantList;
    private String displayValue;
    private String branchCode;
    private String divisionCode;
    private String flowIdDetail;
    private String successFlag;
    /**
     * Boxed Long, so it defaults to null, and unboxing a null result of getCreatedDate into a
     * primitive long would throw NullPointerException. The class does not say what unit the number
     * is in.
     */
    private Long createdDate;
    private String reason;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsGeneric(String isGeneric) {
        this.isGeneric = isGeneric;
    }

    public String getIsGeneric() {
        return isGeneric;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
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

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Builds one string from all twenty-one fields, each quoted whatever its type. A null prints
     * as 'null', a Long of 5 as createdDate='5', and an ArrayList holding a and b as
     * channelTenantList='[a, b]'.
     */
    public String toString() {
        return "CallSaveActivityLogInput{" + "structure='" + structure + "', " + "isGeneric='" + isGeneric + "', " + "detailId='" + detailId + "', " +
               "pageIdDetail='" + pageIdDetail + "', " + "tableNameParentActv='" + tableNameParentActv + "', " + "menuCode='" + menuCode + "', " +
               "menuName='" + menuName + "', " + "errorMapName='" + errorMapName + "', " + "actionTypeCode='" + actionTypeCode + "', " +
               "actionTypeName='" + actionTypeName + "', " + "actionById='" + actionById + "', " + "actionByName='" + actionByName + "', " +
               "tableNameTenant='" + tableNameTenant + "', " + "channelTenantList='" + channelTenantList + "', " + "displayValue='" + displayValue +
               "', " + "branchCode='" + branchCode + "', " + "divisionCode='" + divisionCode + "', " + "flowIdDetail='" + flowIdDetail + "', " +
               "successFlag='" + successFlag + "', " + "createdDate='" + createdDate + "', " + "reason='" + reason + "'" + "}";
    }
}
