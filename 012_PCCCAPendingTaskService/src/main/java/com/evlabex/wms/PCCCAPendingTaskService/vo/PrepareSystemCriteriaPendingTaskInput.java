/*
 * Holds the inputs for building pending-task criteria: structure, roleCode and three
 * channel-tenant collections tagged @Mandatory("BASE"), with channelCode and tenantCodeList
 * optional. These seven fields repeat names and types from GetPendingTaskListInput, but the two
 * classes share no parent, so nothing ties an instance of one to the other.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class PrepareSystemCriteriaPendingTaskInput {
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String roleCode;
    /**
     * The map and both lists are raw types held by reference; setting them does not copy, and
     * their elements are read back as Object.
     */
    @Mandatory(value="BASE")
    private Map channelTenantMap;
    @Mandatory(value="BASE")
    private List channelTenantList;
    /**
     * channelTenantIdList is a separate list from channelTenantList; nothing here checks that the
     * two have matching sizes or order.
     */
    @Mandatory(value="BASE")
    private List channelTenantIdList;
    /**
     * channelCode and tenantCodeList carry no annotation and may stay null.
     */
    private String channelCode;
    private List tenantCodeList;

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

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    @Override
    public String toString() {
        // Collections print with their own toString inside single quotes, e.g.
        // channelTenantIdList='[]' for an empty ArrayList.
        return "PrepareSystemCriteriaPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", roleCode='" + roleCode + '\'' +
               ", channelTenantMap='" + channelTenantMap + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", channelTenantIdList='" + channelTenantIdList + '\'' +
               ", channelCode='" + channelCode + '\'' +
               ", tenantCodeList='" + tenantCodeList + '\'' +
               '}';
    }
}
