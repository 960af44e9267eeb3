/*
 * Holds the system-side inputs for preparing pending-task criteria: structure, role, channel and
 * tenant codes, a user id, a corporate user-group channel tenant id, and a map and two lists of
 * channel tenants. Every one of the nine fields carries @Mandatory("BASE"), yet each setter simply
 * stores what it is given, including null. Callers fill the object through setters and read it
 * through getters. toString prints the fields in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class PrepareSystemCriteriaPendingTaskInput {


    /**
     * The marker on this and every other field is not checked by the class itself, so an object
     * whose setters were never called holds nine nulls.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String roleCode;
    /**
     * channelTenantMap, channelTenantList and channelTenantIdList are three separate raw
     * collections. The class never checks that they agree with each other or that any of them is
     * non-empty.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * channelCode and tenantCode are independent strings. No relation between them is enforced
     * here.
     */
    @Mandatory("BASE")
    private String channelCode;
    @Mandatory("BASE")
    private String tenantCode;
    @Mandatory("BASE")
    private String userId;
    /**
     * This is stored as a plain String with no format check, like userId above it.
     */
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }

    /**
     * The map and both lists are rendered by their own toString inside single quotes, so an empty
     * map shows as '{}' and an unset one as 'null'.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareSystemCriteriaPendingTaskInput{").
                append("structure").append("=").append("'").append(structure).append("', ").
                append("roleCode").append("=").append("'").append(roleCode).append("', ").
                append("channelTenantMap").append("=").append("'").append(channelTenantMap).append("', ").
                append("channelTenantList").append("=").append("'").append(channelTenantList).append("', ").
                append("channelTenantIdList").append("=").append("'").append(channelTenantIdList).append("', ").
                append("channelCode").append("=").append("'").append(channelCode).append("', ").
                append("tenantCode").append("=").append("'").append(tenantCode).append("', ").
                append("userId").append("=").append("'").append(userId).append("', ").
                append("corpUserGroupChTenantId").append("=").append("'").append(corpUserGroupChTenantId).append("'").
                append("}").toString();
    }
}
