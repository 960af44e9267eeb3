/*
 * Data holder for twenty-one fields, each with a setter that stores the value as given and a
 * getter that returns it, plus a toString. Sixteen fields carry @Mandatory("BASE"); params,
 * crossActorId, localCurrencyCode, roundScale and reason carry no annotation. Nothing in the class
 * itself reads the annotations or checks any value, so a freshly built object has every field null
 * until it is set.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteApproveRejectPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Each tenant and group identifier here is a plain String that the class stores without
     * trimming or validating it.
     */
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;

    @Mandatory("BASE")
    private String authLimitSchemeTenantId;

    /**
     * Raw Map held by reference, like params and modelMapping; edits made through getParent affect
     * the caller's map, and the reverse.
     */
    @Mandatory("BASE")
    private Map parent;

    /**
     * Not annotated, unlike the maps around it, and the only field that toString leaves out of its
     * output.
     */
    private Map params;

    /**
     * id and parentTable are stored as separate Strings, and the class does not tie one to the
     * other.
     */
    @Mandatory("BASE")
    private String id;

    @Mandatory("BASE")
    private String parentTable;

    @Mandatory("BASE")
    private String userId;

    /**
     * Untyped Map, so keys and values are whatever the caller put in, and reading them requires
     * casts.
     */
    @Mandatory("BASE")
    private Map modelMapping;

    @Mandatory("BASE")
    private String processInstanceId;

    @Mandatory("BASE")
    private String taskInstanceId;

    @Mandatory("BASE")
    private String taskInstanceName;

    /**
     * One of the unannotated fields, so it may stay null.
     */
    private String crossActorId;

    @Mandatory("BASE")
    private String channelTenantId;

    @Mandatory("BASE")
    private String tenantCode;

    @Mandatory("BASE")
    private String corporateUserGroupId;

    /**
     * Unannotated free text; no format is checked here.
     */
    private String localCurrencyCode;

    /**
     * Integer with no annotation, so it may be null; unboxing getRoundScale into an int while it
     * is unset throws a NullPointerException, and no range check stops negative values.
     */
    private Integer roundScale;

    /**
     * A String, so any status text is accepted; this class does not compare it against a set of
     * codes.
     */
    @Mandatory("BASE")
    private String actionWfStatusCode;

    /**
     * Annotated like actionWfStatusCode but equally unchecked here, so any string is stored.
     */
    @Mandatory("BASE")
    private String type;

    /**
     * Last of the unannotated fields and the final entry in toString.
     */
    private String reason;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return this.corpUserGroupChTenantId;
    }

    public void setAuthLimitSchemeTenantId(String authLimitSchemeTenantId) {
        this.authLimitSchemeTenantId = authLimitSchemeTenantId;
    }

    public String getAuthLimitSchemeTenantId() {
        return this.authLimitSchemeTenantId;
    }

    public void setParent(Map parent) {
        this.parent = parent;
    }

    public Map getParent() {
        return this.parent;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public Map getParams() {
        return this.params;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return this.parentTable;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setModelMapping(Map modelMapping) {
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping() {
        return this.modelMapping;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return this.processInstanceId;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId() {
        return this.taskInstanceId;
    }

    public void setTaskInstanceName(String taskInstanceName) {
        this.taskInstanceName = taskInstanceName;
    }

    public String getTaskInstanceName() {
        return this.taskInstanceName;
    }

    public void setCrossActorId(String crossActorId) {
        this.crossActorId = crossActorId;
    }

    public String getCrossActorId() {
        return this.crossActorId;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setCorporateUserGroupId(String corporateUserGroupId) {
        this.corporateUserGroupId = corporateUserGroupId;
    }

    public String getCorporateUserGroupId() {
        return this.corporateUserGroupId;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return this.localCurrencyCode;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    public Integer getRoundScale() {
        return this.roundScale;
    }

    public void setActionWfStatusCode(String actionWfStatusCode) {
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode() {
        return this.actionWfStatusCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    /**
     * Prints the fields in declaration order except params, each wrapped in single quotes; a null
     * field shows as 'null', and the two maps print their own toString text, so large maps give
     * long output.
     */
    public String toString() {
        return "ExecuteApproveRejectPendingTaskInput{structure='" + structure + "', corpUserGroupChTenantId='"
                + corpUserGroupChTenantId + "', authLimitSchemeTenantId='" + authLimitSchemeTenantId + "', parent='"
                + parent + "', id='" + id + "', parentTable='" + parentTable + "', userId='" + userId
                + "', modelMapping='" + modelMapping + "', processInstanceId='" + processInstanceId
                + "', taskInstanceId='" + taskInstanceId + "', taskInstanceName='" + taskInstanceName
                + "', crossActorId='" + crossActorId + "', channelTenantId='" + channelTenantId + "', tenantCode='"
                + tenantCode + "', corporateUserGroupId='" + corporateUserGroupId + "', localCurrencyCode='"
                + localCurrencyCode + "', roundScale='" + roundScale + "', actionWfStatusCode='" + actionWfStatusCode
                + "', type='" + type + "', reason='" + reason + "'}";
    }


}
