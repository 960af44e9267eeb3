/*
 * Holds the request data for updating a customer user registration as a mutable bean filled
 * through setters and read through getters, with toString rendering every field. It adds
 * customerId and, unlike the save input, has no createdDate, corpId, userName, uuidPCCUser or
 * userId. structure and channelTenantIdList carry the framework's Mandatory annotation under
 * "BASE". Nothing in the class validates or transforms values, so each getter returns exactly what
 * its setter last stored, or null if it was never set.
 */
package com.evlabex.wms.customeruserregistrationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, and equals and hashCode come from Object, so
 * two inputs with identical values compare unequal.
 */
@VO

public class UpdateCustomerUserRegistrationInput {

    /**
     * The mandatory "BASE" marking is metadata only here; the setter below accepts null or an
     * empty string without complaint.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so its elements are untyped and any element type compiles.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * Plain String with no annotation, so this class alone does not require an id to be present
     * for an update.
     */
    private String customerId;
    private String approvalLevelName;
    private String businessUnitCode;
    private String roleName;
    private String roleCode;
    private String createdByName;
    private String tenantDisplay;
    private String businessUnitName;
    private String customerName;
    /**
     * The same field appears in UpdateLastStatusOnlyInput, which carries only this value,
     * customerId and structure.
     */
    private String lastStatus;
    private String approvalLevelId;
    private String branchCode;
    private String channelDisplay;
    private String branchName;
    private String createdById;
    private String userGroupName;
    private String userGroupCode;

    public void setStructure(final String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Keeps the caller's list object itself, so the caller and this bean share it, and a change
     * made through either side is visible to both.
     */
    public void setChannelTenantIdList(final List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public void setApprovalLevelName(final String approvalLevelName) {
        this.approvalLevelName = approvalLevelName;
    }

    public String getApprovalLevelName() {
        return this.approvalLevelName;
    }

    public void setBusinessUnitCode(final String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public String getBusinessUnitCode() {
        return this.businessUnitCode;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public void setRoleCode(final String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleCode() {
        return this.roleCode;
    }

    public void setCreatedByName(final String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedByName() {
        return this.createdByName;
    }

    public void setTenantDisplay(final String tenantDisplay) {
        this.tenantDisplay = tenantDisplay;
    }

    public String getTenantDisplay() {
        return this.tenantDisplay;
    }

    public void setBusinessUnitName(final String businessUnitName) {
        this.businessUnitName = businessUnitName;
    }

    public String getBusinessUnitName() {
        return this.businessUnitName;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setLastStatus(final String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public String getLastStatus() {
        return this.lastStatus;
    }

    public void setApprovalLevelId(final String approvalLevelId) {
        this.approvalLevelId = approvalLevelId;
    }

    public String getApprovalLevelId() {
        return this.approvalLevelId;
    }

    public void setBranchCode(final String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public void setChannelDisplay(final String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return this.channelDisplay;
    }

    public void setBranchName(final String branchName) {
        this.branchName = branchName;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public void setCreatedById(final String createdById) {
        this.createdById = createdById;
    }

    public String getCreatedById() {
        return this.createdById;
    }

    public void setUserGroupName(final String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getUserGroupName() {
        return this.userGroupName;
    }

    public void setUserGroupCode(final String userGroupCode) {
        this.userGroupCode = userGroupCode;
    }

    public String getUserGroupCode() {
        return this.userGroupCode;
    }

    public String toString() {
        // Concatenates the 19 fields in declaration order, each inside single quotes, so a null
        // prints as 'null'. With customerId "C1" and lastStatus unset, the output contains
        // customerId='C1' and lastStatus='null'. The list renders through its own toString, which
        // for an ArrayList looks like '[a, b]'.
        return "UpdateCustomerUserRegistrationInput{" + "structure='" + structure + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", customerId='" + customerId + '\'' + ", approvalLevelName='" + approvalLevelName + '\'' + ", businessUnitCode='" + businessUnitCode + '\'' + ", roleName='" + roleName + '\'' + ", roleCode='" + roleCode + '\'' + ", createdByName='" + createdByName + '\'' + ", tenantDisplay='" + tenantDisplay + '\'' + ", businessUnitName='" + businessUnitName + '\'' + ", customerName='" + customerName + '\'' + ", lastStatus='" + lastStatus + '\'' + ", approvalLevelId='" + approvalLevelId + '\'' + ", branchCode='" + branchCode + '\'' + ", channelDisplay='" + channelDisplay + '\'' + ", branchName='" + branchName + '\'' + ", createdById='" + createdById + '\'' + ", userGroupName='" + userGroupName + '\'' + ", userGroupCode='" + userGroupCode + '\'' + '}';
    }
}
