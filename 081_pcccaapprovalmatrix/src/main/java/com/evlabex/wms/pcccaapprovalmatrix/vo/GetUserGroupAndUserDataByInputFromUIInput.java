/*
 * Carries a request with four fields marked @Mandatory("BASE"), structure and the three
 * channel-tenant containers, and two optional ones, combinedList and corporateId. The
 * channel-tenant values arrive in three forms, a list, an ID list and a map, and the class keeps
 * them apart without checking that they agree with each other.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUserGroupAndUserDataByInputFromUIInput {

    @Mandatory("BASE")
    private String structure;
    private List combinedList;
    private String corporateId;
    /**
     * One of three BASE-marked containers; the setters themselves store whatever they receive,
     * null or an empty list included.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private Map channelTenantMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCombinedList(List combinedList) {
        this.combinedList = combinedList;
    }

    public List getCombinedList() {
        return this.combinedList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    @Override
    public String toString() {
        // All six fields print in declaration order, each wrapped in quotes.
        return "GetUserGroupAndUserDataByInputFromUIInput{" +
                "structure='" + structure + '\'' +
                ", combinedList='" + combinedList + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                '}';
    }

}
