/*
 * Carries the result of preparing parameters for an approval-list lookup: a text status and
 * message, seven nullable Boolean flags and four raw lists. Each value sits in a private field
 * behind a plain setter and getter. Nothing is computed, defaulted or validated here, so a caller
 * fills the object and a later reader gets back exactly what was set. toString renders every field
 * in declaration order for logging.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * No equals or hashCode is declared, so Object's identity comparison applies and two instances
 * holding the same values are not equal.
 */
@VO
public class PrepareParamForGetApprovalListOutput {


    /**
     * The status is a String, not a Boolean, so readers compare text; it is null until
     * setIsSuccess is called.
     */
    private String isSuccess;
    private String message;
    /**
     * The flags are Boolean wrappers that start as null. Unboxing an unset flag in a condition
     * such as if (out.getIsUser()) throws NullPointerException, so a reader should null-check or
     * use Boolean.TRUE.equals.
     */
    private Boolean isCrossUserGroup;
    private Boolean isAuthLimitScheme;
    private Boolean isCrossActorId;
    private Boolean isUser;
    private Boolean isTenant;
    private Boolean isUserGroup;
    private Boolean isCrossTenant;
    /**
     * The four lists are raw types, so element types are not checked at compile time and reads
     * need casts. Each setter keeps the caller's list reference, not a copy, so a change made
     * through either reference shows in both.
     */
    private List allCrossActorIdList;
    private List allTargetTenantList;
    private List allTargetUserGroupList;
    private List allTargetUserList;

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

    public void setIsCrossUserGroup(Boolean isCrossUserGroup) {
        this.isCrossUserGroup = isCrossUserGroup;
    }

    public Boolean getIsCrossUserGroup() {
        return isCrossUserGroup;
    }

    public void setIsAuthLimitScheme(Boolean isAuthLimitScheme) {
        this.isAuthLimitScheme = isAuthLimitScheme;
    }

    public Boolean getIsAuthLimitScheme() {
        return isAuthLimitScheme;
    }

    public void setIsCrossActorId(Boolean isCrossActorId) {
        this.isCrossActorId = isCrossActorId;
    }

    public Boolean getIsCrossActorId() {
        return isCrossActorId;
    }

    public void setIsUser(Boolean isUser) {
        this.isUser = isUser;
    }

    public Boolean getIsUser() {
        return isUser;
    }

    public void setIsTenant(Boolean isTenant) {
        this.isTenant = isTenant;
    }

    public Boolean getIsTenant() {
        return isTenant;
    }

    public void setIsUserGroup(Boolean isUserGroup) {
        this.isUserGroup = isUserGroup;
    }

    public Boolean getIsUserGroup() {
        return isUserGroup;
    }

    public void setIsCrossTenant(Boolean isCrossTenant) {
        this.isCrossTenant = isCrossTenant;
    }

    public Boolean getIsCrossTenant() {
        return isCrossTenant;
    }

    public void setAllCrossActorIdList(List allCrossActorIdList) {
        this.allCrossActorIdList = allCrossActorIdList;
    }

    public List getAllCrossActorIdList() {
        return allCrossActorIdList;
    }

    public void setAllTargetTenantList(List allTargetTenantList) {
        this.allTargetTenantList = allTargetTenantList;
    }

    public List getAllTargetTenantList() {
        return allTargetTenantList;
    }

    public void setAllTargetUserGroupList(List allTargetUserGroupList) {
        this.allTargetUserGroupList = allTargetUserGroupList;
    }

    public List getAllTargetUserGroupList() {
        return allTargetUserGroupList;
    }

    public void setAllTargetUserList(List allTargetUserList) {
        this.allTargetUserList = allTargetUserList;
    }

    public List getAllTargetUserList() {
        return allTargetUserList;
    }

    /**
     * Each value is wrapped in single quotes, so an unset field prints as 'null' and an empty list
     * as '[]'. List contents come from the list's own toString. Only the last field omits the
     * trailing comma before the closing brace.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareParamForGetApprovalListOutput{").
                append("isSuccess").append("=").append("'").append(isSuccess).append("', ").
                append("message").append("=").append("'").append(message).append("', ").
                append("isCrossUserGroup").append("=").append("'").append(isCrossUserGroup).append("', ").
                append("isAuthLimitScheme").append("=").append("'").append(isAuthLimitScheme).append("', ").
                append("isCrossActorId").append("=").append("'").append(isCrossActorId).append("', ").
                append("isUser").append("=").append("'").append(isUser).append("', ").
                append("isTenant").append("=").append("'").append(isTenant).append("', ").
                append("isUserGroup").append("=").append("'").append(isUserGroup).append("', ").
                append("isCrossTenant").append("=").append("'").append(isCrossTenant).append("', ").
                append("allCrossActorIdList").append("=").append("'").append(allCrossActorIdList).append("', ").
                append("allTargetTenantList").append("=").append("'").append(allTargetTenantList).append("', ").
                append("allTargetUserGroupList").append("=").append("'").append(allTargetUserGroupList).append("', ").
                append("allTargetUserList").append("=").append("'").append(allTargetUserList).append("'").
                append("}").toString();
    }
}
