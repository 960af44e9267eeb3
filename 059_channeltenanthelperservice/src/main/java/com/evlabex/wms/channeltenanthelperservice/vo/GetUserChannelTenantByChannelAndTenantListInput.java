/*
 * Holds the request for getUserChannelTenantByChannelAndTenantList, the only request type here
 * that carries a Map. The structure tag, the raw channel-tenant map, the channel-tenant list and
 * the channel tenant id list are all marked @Mandatory("BASE"). The channel code and the tenant
 * code list are optional. Setters store each reference directly and check nothing, so a caller's
 * later changes to the map or lists are visible through the getters.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUserChannelTenantByChannelAndTenantListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so neither key nor value types are checked at compile time.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * Optional filters: a single channel code and a list of tenant codes, neither marked
     * mandatory, so either may be null.
     */
    private String channelCode;
    private List tenantCodeList;

    public GetUserChannelTenantByChannelAndTenantListInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    /**
     * Prints the map and lists through their own toString, each wrapped in single quotes.
     */
    public String toString() {
        return "GetUserChannelTenantByChannelAndTenantListInput{" + "structure='" + structure + '\'' +
            ", channelTenantMap='" + channelTenantMap + '\'' + ", channelTenantList='" + channelTenantList + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' + ", channelCode='" + channelCode + '\'' +
            ", tenantCodeList='" + tenantCodeList + '\'' + '}';
    }
}
