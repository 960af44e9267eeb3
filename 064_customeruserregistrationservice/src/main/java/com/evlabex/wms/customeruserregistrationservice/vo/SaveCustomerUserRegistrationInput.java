/*
 * Holds the request data for saving a customer user registration as a mutable bean: a caller fills
 * it through the setters, reads it back through the getters, and toString renders every field as
 * one line. Two fields, structure and channelTenantIdList, carry the framework's Mandatory
 * annotation with the "BASE" label, and the rest are unannotated and may stay null. No method
 * checks or changes a value, so whatever a setter receives is exactly what the matching getter
 * returns.
 */
package com.evlabex.wms.customeruserregistrationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The class has only the implicit no-argument constructor, so every field starts null, and equals
 * and hashCode are inherited from Object, so two inputs holding the same values are still unequal.
 */
@VO

public class SaveCustomerUserRegistrationInput {

    /**
     * Marked mandatory under "BASE", but the annotation does not change the setter, which still
     * stores null or an empty string; any enforcement happens wherever the framework reads the
     * annotation.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so the element type is not checked at compile time and elements come back untyped;
     * it shares the mandatory "BASE" marking with structure.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    private String approvalLevelName;
    /**
     * Boxed Long, so an unset date stays null rather than 0; this class does not fix the unit of
     * the number.
     */
    private Long createdDate;
    private String businessUnitCode;
    private String roleName;
    private String roleCode;
    private String createdByName;
    private String tenantDisplay;
    private String businessUnitName;
    private String customerName;
    private String lastStatus;
    private String approvalLevelId;
    private String branchCode;
    private String channelDisplay;
    private String branchName;
    private String createdById;
    private String userGroupName;
    private String userGroupCode;
    private String corpId;
    private String userName;
    private String uuidPCCUser;
    private String userId;

    public void setStructure(final String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up through getChannelTenantIdList and in toString.
     */
    public void setChannelTenantIdList(final List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    /**
     * Returns the same list object the setter stored, not a copy, so a caller can change the
     * bean's list through it.
     */
    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setApprovalLevelName(final String approvalLevelName) {
        this.approvalLevelName = approvalLevelName;
    }

    public String getApprovalLevelName() {
        return this.approvalLevelName;
    }

    public void setCreatedDate(final Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return this.createdDate;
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

    public void setCorpId(final String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUuidPCCUser(final String uuidPCCUser) {
        this.uuidPCCUser = uuidPCCUser;
    }

    public String getUuidPCCUser() {
        return this.uuidPCCUser;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public String toString() {
        // Builds one line by concatenation, with every value wrapped in single quotes, including
        // the list and the date, so a null field prints as 'null' and looks the same as the text
        // "null". All 23 fields appear in declaration order. For example, structure "S1" and an
        // ArrayList of 7 and 9 give SaveCustomerUserRegistrationInput{structure='S1',
        // channelTenantIdList='[7, 9]', and the line ends with userId='...'}.
        return "SaveCustomerUserRegistrationInput{" + "structure='" + structure + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", approvalLevelName='" + approvalLevelName + '\'' + ", createdDate='" + createdDate + '\'' + ", businessUnitCode='" + businessUnitCode + '\'' + ", roleName='" + roleName + '\'' + ", roleCode='" + roleCode + '\'' + ", createdByName='" + createdByName + '\'' + ", tenantDisplay='" + tenantDisplay + '\'' + ", businessUnitName='" + businessUnitName + '\'' + ", customerName='" + customerName + '\'' + ", lastStatus='" + lastStatus + '\'' + ", approvalLevelId='" + approvalLevelId + '\'' + ", branchCode='" + branchCode + '\'' + ", channelDisplay='" + channelDisplay + '\'' + ", branchName='" + branchName + '\'' + ", createdById='" + createdById + '\'' + ", userGroupName='" + userGroupName + '\'' + ", userGroupCode='" + userGroupCode + '\'' + ", corpId='" + corpId + '\'' + ", userName='" + userName + '\'' + ", uuidPCCUser='" + uuidPCCUser + '\'' + ", userId='" + userId + '\'' + '}';
    }
}
