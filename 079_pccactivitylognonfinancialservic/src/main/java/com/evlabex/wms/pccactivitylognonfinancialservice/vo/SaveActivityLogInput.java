/*
 * Carries the values for recording one activity-log entry. These are two table-name strings, the
 * menu and action codes with their names, who acted, a channel-tenant list, detail identifiers, a
 * success flag, the customer and a reason. Values are set one by one through setters and read back
 * unchanged. The object fills in no defaults and does not check that a code matches its name. Only
 * structure and pageIdDetail carry @Mandatory with BASE, so most of the record may be null.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveActivityLogInput
{
	public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    /**
     * tableNameParentActv and tableNameTenant are plain Strings, and the text set here is passed
     * on unchanged.
     */
    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return this.tableNameParentActv;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    /**
     * errorMapName is only a name held as text, and this class neither looks up nor creates any
     * map.
     */
    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    public String getErrorMapName() {
        return this.errorMapName;
    }

    /**
     * Code and name are separate fields, so setting actionTypeCode does not update actionTypeName,
     * and the reverse also holds. The same is true of menuCode and menuName.
     */
    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return this.actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return this.actionTypeName;
    }

    /**
     * actionById and actionByIdLogin are distinct fields, and neither setter touches the other.
     */
    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return this.actionById;
    }

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionByName() {
        return this.actionByName;
    }

    public void setTableNameTenant(String tableNameTenant) {
        this.tableNameTenant = tableNameTenant;
    }

    public String getTableNameTenant() {
        return this.tableNameTenant;
    }

    /**
     * A raw List, unmarked and held by reference, so it may be null or shared with the caller.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return this.flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return this.pageIdDetail;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    /**
     * successFlag is text, not a boolean, and callers decide which values it takes.
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return this.successFlag;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuType() {
        return this.menuType;
    }

    public void setActionByIdLogin(String actionByIdLogin) {
        this.actionByIdLogin = actionByIdLogin;
    }

    public String getActionByIdLogin() {
        return this.actionByIdLogin;
    }

            
    /**
     * Lists all twenty-one fields in declaration order, each in single quotes, with null printed
     * as 'null'. The channel-tenant list prints through its own toString.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("SaveActivityLogInput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", tableNameParentActv='").append(this.tableNameParentActv).append('\'');
        result.append(", menuCode='").append(this.menuCode).append('\'');
        result.append(", menuName='").append(this.menuName).append('\'');
        result.append(", errorMapName='").append(this.errorMapName).append('\'');
        result.append(", actionTypeCode='").append(this.actionTypeCode).append('\'');
        result.append(", actionTypeName='").append(this.actionTypeName).append('\'');
        result.append(", actionById='").append(this.actionById).append('\'');
        result.append(", actionByName='").append(this.actionByName).append('\'');
        result.append(", tableNameTenant='").append(this.tableNameTenant).append('\'');
        result.append(", channelTenantList='").append(this.channelTenantList).append('\'');
        result.append(", displayValue='").append(this.displayValue).append('\'');
        result.append(", flowIdDetail='").append(this.flowIdDetail).append('\'');
        result.append(", pageIdDetail='").append(this.pageIdDetail).append('\'');
        result.append(", detailId='").append(this.detailId).append('\'');
        result.append(", successFlag='").append(this.successFlag).append('\'');
        result.append(", customerId='").append(this.customerId).append('\'');
        result.append(", customerName='").append(this.customerName).append('\'');
        result.append(", reason='").append(this.reason).append('\'');
        result.append(", menuType='").append(this.menuType).append('\'');
        result.append(", actionByIdLogin='").append(this.actionByIdLogin).append('\'');
        result.append('}');
        return result.toString();
    }
    
    
    @Mandatory(value = "BASE")
    private String structure;
    private String tableNameParentActv;
    private String menuCode;
    private String menuName;
    private String errorMapName;
    private String actionTypeCode;
    private String actionTypeName;
    private String actionById;
    private String actionByName;
    private String tableNameTenant;
    private List channelTenantList;
    private String displayValue;
    private String flowIdDetail;
    /**
     * pageIdDetail is the only marked field besides structure. flowIdDetail and detailId beside it
     * stay unmarked.
     */
    @Mandatory(value = "BASE")
    private String pageIdDetail;
    private String detailId;
    private String successFlag;
    private String customerId;
    private String customerName;
    private String reason;
    private String menuType;
    private String actionByIdLogin;

}
