/*
 * Collects everything one activity-log save request carries: who acted, on which menu and page,
 * the action type, the customer, tables named for the parent record and the tenant, and a channel
 * tenant list. Only structure is annotated Mandatory; the other twenty-two fields carry no such
 * annotation. Setters store each value as given, so the List passed to setChannelTenantList is the
 * same object held here, not a copy.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CallSaveActivityLogInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * isGeneric is text rather than a boolean, so this class fixes no accepted values for it.
     */
    private String isGeneric;
    /**
     * createdDate is the one numeric field, a boxed Long, so it can be null and callers unboxing
     * it must check first.
     */
    private Long createdDate;
    private String detailId;
    private String pageIdDetail;
    /**
     * Table names travel as plain Strings in tableNameParentActv and tableNameTenant, and this
     * class applies no check to their content.
     */
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    private String errorMapName;
    private String actionTypeCode;
    private String actionTypeName;
    /**
     * actionById and actionByIdLogin are held independently; nothing here keeps them equal or
     * derives one from the other.
     */
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    /**
     * channelTenantList is a raw List, so its element type goes unchecked at compile time and a
     * wrong element type surfaces only when a reader casts it.
     */
    private List channelTenantList;
    private String displayValue;
    /**
     * flowIdDetail and pageIdDetail share names with fields of GetActivityLogByDateAndIdOutput.
     */
    private String flowIdDetail;
    /**
     * successFlag is a String like isGeneric, stored and printed exactly as given.
     */
    private String successFlag;
    private String customerId;
    private String customerName;
    /**
     * reason and displayValue are free text with no length or null check in this class.
     */
    private String reason;
    private String menuType;
    private String actionByIdLogin;

    /**
     * Setters perform no validation, and the Mandatory annotation on the field does not by itself
     * stop setStructure(null) from storing null.
     */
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

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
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

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getChannelTenantList.
     */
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    public String getActionByIdLogin() {
        return actionByIdLogin;
    }

    /**
     * Every field is wrapped in single quotes, the Long and the List too: createdDate 1700 prints
     * as createdDate='1700', an empty ArrayList as channelTenantList='[]', and an unset field as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CallSaveActivityLogInput{" +
                "structure='" + structure + '\'' +
                ", isGeneric='" + isGeneric + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", detailId='" + detailId + '\'' +
                ", pageIdDetail='" + pageIdDetail + '\'' +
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
                ", flowIdDetail='" + flowIdDetail + '\'' +
                ", successFlag='" + successFlag + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", reason='" + reason + '\'' +
                ", menuType='" + menuType + '\'' +
                ", actionByIdLogin='" + actionByIdLogin + '\'' +
                '}';
    }
}
