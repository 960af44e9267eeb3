/*
 * Collects the detail view of one pending user task into a single mutable bean. It holds identity
 * strings, display strings for branch, division and role, contact data, a password-expiry Boolean,
 * authentication and token values, status, the success flag and message, and three untyped
 * collections. Each field has its own setter and getter with no cross-field rules, so a caller may
 * fill any subset in any order. toString renders all nineteen fields in one string.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataForDetailPendingTaskInputOutput {
    /**
     * The structure and userId fields share their names with the fields of
     * GetDataForDetailPendingTaskInputInput. Nothing here links the two, so copying values across
     * is up to the caller.
     */
    private String structure;
    private String userId;
    private String userName;
    private String npk;
    /**
     * The three Display fields are plain strings, and no lookup or formatting happens in this
     * class.
     */
    private String branchDisplay;
    private String divisionDisplay;
    private String email;
    private String phoneNumber;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when never set.
     * Unboxing a null into a boolean throws NullPointerException. The accessors are
     * getIsPwdNeveerExp and setIsPwdNeveerExp, so the bean property name keeps the is prefix.
     */
    private Boolean isPwdNeveerExp;
    private String roleDisplay;
    private String authType;
    private String tokenNo;
    private String mainTenantName;
    private String status;
    /**
     * The isSuccess field is text, not a boolean. Its getter is getIsSuccess rather than
     * isSuccess, so the bean property is named isSuccess.
     */
    private String isSuccess;
    private String message;
    /**
     * This field, userGroupListPicked and assignList are raw types, so their elements come back as
     * Object and need casts. Each setter stores the caller's collection by reference.
     */
    private List channelTenantList;
    private List userGroupListPicked;
    /**
     * It has the same raw Map type as the assignList field of
     * GetChannelTenantInputForPendingTaskInput, so one map reference can be set on both.
     */
    private Map assignList;

    /**
     * Leaves all nineteen fields null; the Boolean field also starts as null, not false.
     */
    public GetDataForDetailPendingTaskInputOutput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setNpk(String npk) {
        this.npk = npk;
    }

    public String getNpk() {
        return npk;
    }

    public void setBranchDisplay(String branchDisplay) {
        this.branchDisplay = branchDisplay;
    }

    public String getBranchDisplay() {
        return branchDisplay;
    }

    public void setDivisionDisplay(String divisionDisplay) {
        this.divisionDisplay = divisionDisplay;
    }

    public String getDivisionDisplay() {
        return divisionDisplay;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setIsPwdNeveerExp(Boolean isPwdNeveerExp) {
        this.isPwdNeveerExp = isPwdNeveerExp;
    }

    public Boolean getIsPwdNeveerExp() {
        return isPwdNeveerExp;
    }

    public void setRoleDisplay(String roleDisplay) {
        this.roleDisplay = roleDisplay;
    }

    public String getRoleDisplay() {
        return roleDisplay;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setMainTenantName(String mainTenantName) {
        this.mainTenantName = mainTenantName;
    }

    public String getMainTenantName() {
        return mainTenantName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setUserGroupListPicked(List userGroupListPicked) {
        this.userGroupListPicked = userGroupListPicked;
    }

    public List getUserGroupListPicked() {
        return userGroupListPicked;
    }

    public void setAssignList(Map assignList) {
        this.assignList = assignList;
    }

    public Map getAssignList() {
        return assignList;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, Boolean and collections too. An isPwdNeveerExp set
        // to true prints isPwdNeveerExp='true', and an unset one prints isPwdNeveerExp='null'.
        return "GetDataForDetailPendingTaskInputOutput{" +
               "structure='" + structure + '\'' +
               ", userId='" + userId + '\'' +
               ", userName='" + userName + '\'' +
               ", npk='" + npk + '\'' +
               ", branchDisplay='" + branchDisplay + '\'' +
               ", divisionDisplay='" + divisionDisplay + '\'' +
               ", email='" + email + '\'' +
               ", phoneNumber='" + phoneNumber + '\'' +
               ", isPwdNeveerExp='" + isPwdNeveerExp + '\'' +
               ", roleDisplay='" + roleDisplay + '\'' +
               ", authType='" + authType + '\'' +
               ", tokenNo='" + tokenNo + '\'' +
               ", mainTenantName='" + mainTenantName + '\'' +
               ", status='" + status + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", userGroupListPicked='" + userGroupListPicked + '\'' +
               ", assignList='" + assignList + '\'' +
               '}';
    }
}
