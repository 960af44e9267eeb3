/*
 * Holds the nineteen input values of the approval-user call as plain fields. A caller fills them
 * through the setters and hands the object on, and the consumer reads them back through the
 * getters. Two fields carry the Mandatory annotation with group BASE; the rest are optional. The
 * class itself does no validation, defaulting or copying: each setter stores the given reference
 * and each getter returns it unchanged. toString renders every field for logging.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetApprovalUserInput {

    /**
     * Annotated Mandatory with group BASE, as taskInstanceName is. Any enforcement comes from
     * whatever reads the annotation, since nothing in this class rejects a null.
     */
    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Raw List, so the element type is not checked at compile time; readers must cast each
     * element, and a wrong element type only fails at that cast. The same holds for every List
     * field below, and each stays null until its setter is called.
     */
    private List channelTenantIdList;

    private String corporateId;

    private List allCrossActorIdList;

    private List allTargetUserList;

    private List allTargetTenantList;

    private String targetCrossTenant;

    private List allTargetUserGroupList;

    private String targetCrossUserGroup;

    private String targetAuthLimitScheme;

    /**
     * The seven flags use Boolean wrappers, so each has three states: true, false and unset
     * (null). Unboxing an unset flag, as in if (input.getIsUser()), throws NullPointerException,
     * so a reader should test with Boolean.TRUE.equals(...).
     */
    private Boolean isCrossActorId;

    private Boolean isUser;

    private Boolean isTenant;

    private Boolean isCrossTenant;

    private Boolean isUserGroup;

    private Boolean isCrossUserGroup;

    private Boolean isAuthLimitScheme;

    @Mandatory(value = "BASE")
    private String taskInstanceName;

    private String makerId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getChannelTenantIdList. Every other List setter here behaves the same way.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setAllCrossActorIdList(List allCrossActorIdList) {
        this.allCrossActorIdList = allCrossActorIdList;
    }

    public List getAllCrossActorIdList() {
        return allCrossActorIdList;
    }

    public void setAllTargetUserList(List allTargetUserList) {
        this.allTargetUserList = allTargetUserList;
    }

    public List getAllTargetUserList() {
        return allTargetUserList;
    }

    public void setAllTargetTenantList(List allTargetTenantList) {
        this.allTargetTenantList = allTargetTenantList;
    }

    public List getAllTargetTenantList() {
        return allTargetTenantList;
    }

    public void setTargetCrossTenant(String targetCrossTenant) {
        this.targetCrossTenant = targetCrossTenant;
    }

    public String getTargetCrossTenant() {
        return targetCrossTenant;
    }

    public void setAllTargetUserGroupList(List allTargetUserGroupList) {
        this.allTargetUserGroupList = allTargetUserGroupList;
    }

    public List getAllTargetUserGroupList() {
        return allTargetUserGroupList;
    }

    public void setTargetCrossUserGroup(String targetCrossUserGroup) {
        this.targetCrossUserGroup = targetCrossUserGroup;
    }

    public String getTargetCrossUserGroup() {
        return targetCrossUserGroup;
    }

    public void setTargetAuthLimitScheme(String targetAuthLimitScheme) {
        this.targetAuthLimitScheme = targetAuthLimitScheme;
    }

    public String getTargetAuthLimitScheme() {
        return targetAuthLimitScheme;
    }

    public void setIsCrossActorId(Boolean isCrossActorId) {
        this.isCrossActorId = isCrossActorId;
    }

    /**
     * Returns the wrapper as stored; null comes back when the flag was never set.
     */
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

    public void setIsCrossTenant(Boolean isCrossTenant) {
        this.isCrossTenant = isCrossTenant;
    }

    public Boolean getIsCrossTenant() {
        return isCrossTenant;
    }

    public void setIsUserGroup(Boolean isUserGroup) {
        this.isUserGroup = isUserGroup;
    }

    public Boolean getIsUserGroup() {
        return isUserGroup;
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

    public void setTaskInstanceName(String taskInstanceName) {
        this.taskInstanceName = taskInstanceName;
    }

    public String getTaskInstanceName() {
        return taskInstanceName;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public String getMakerId() {
        return makerId;
    }

    @Override
    public String toString() {
        // Concatenation wraps each value in single quotes, so null prints as 'null' and a list
        // prints through its own toString. For example, with only structure set to "A" the result
        // starts GetApprovalUserInput{structure='A', channelTenantIdList='null' and ends
        // makerId='null'}. Full lists are printed, so the line grows with their size.
        return "GetApprovalUserInput{" +
                "structure='" + structure +
                "', channelTenantIdList='" + channelTenantIdList +
                "', corporateId='" + corporateId +
                "', allCrossActorIdList='" + allCrossActorIdList +
                "', allTargetUserList='" + allTargetUserList +
                "', allTargetTenantList='" + allTargetTenantList +
                "', targetCrossTenant='" + targetCrossTenant +
                "', allTargetUserGroupList='" + allTargetUserGroupList +
                "', targetCrossUserGroup='" + targetCrossUserGroup +
                "', targetAuthLimitScheme='" + targetAuthLimitScheme +
                "', isCrossActorId='" + isCrossActorId +
                "', isUser='" + isUser +
                "', isTenant='" + isTenant +
                "', isCrossTenant='" + isCrossTenant +
                "', isUserGroup='" + isUserGroup +
                "', isCrossUserGroup='" + isCrossUserGroup +
                "', isAuthLimitScheme='" + isAuthLimitScheme +
                "', taskInstanceName='" + taskInstanceName +
                "', makerId='" + makerId +
                "'}";
    }
}
