/*
 * Collects a structure name, a role code, a user group map, three channel-tenant collections, an
 * optional channel code and tenant code list, and a user id for pending-task criteria. Seven
 * fields carry @Mandatory in group BASE. channelCode and tenantCodeList carry no marker. Accessors
 * store and return values as given.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class PrepareSystemCriteriaPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String roleCode;

    /**
     * Raw Map kept by reference, so changes the caller makes after setting it are seen here.
     */
    @Mandatory("BASE")
    private Map userGroupMap;

    /**
     * Three channel-tenant holders follow: a List of ids, a Map and a List. They are separate
     * fields, and nothing here keeps them consistent with each other.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;

    @Mandatory("BASE")
    private Map channelTenantMap;

    @Mandatory("BASE")
    private List channelTenantList;

    private String channelCode;

    /**
     * Also unmarked; a raw List of tenant codes stored by reference.
     */
    private List tenantCodeList;

    /**
     * Marked mandatory even though it follows the two optional fields; declaration order does not
     * group required fields together.
     */
    @Mandatory("BASE")
    private String userId;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setRoleCode(String roleCode){
        this.roleCode = roleCode;
    }

    public String getRoleCode(){
        return this.roleCode;
    }

    public void setUserGroupMap(Map userGroupMap){
        this.userGroupMap = userGroupMap;
    }

    public Map getUserGroupMap(){
        return this.userGroupMap;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap(){
        return this.channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList(){
        return this.channelTenantList;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public String getChannelCode(){
        return this.channelCode;
    }

    public void setTenantCodeList(List tenantCodeList){
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList(){
        return this.tenantCodeList;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return this.userId;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints all nine fields in declaration order, including the two unmarked ones, which show
        // as 'null' when unset.
        return "PrepareSystemCriteriaPendingTaskInput{" +

            "structure='" + structure + "', " +

            "roleCode='" + roleCode + "', " +

            "userGroupMap='" + userGroupMap + "', " +

            "channelTenantIdList='" + channelTenantIdList + "', " +

            "channelTenantMap='" + channelTenantMap + "', " +

            "channelTenantList='" + channelTenantList + "', " +

            "channelCode='" + channelCode + "', " +

            "tenantCodeList='" + tenantCodeList + "', " +

            "userId='" + userId + "'}";

    }

}
