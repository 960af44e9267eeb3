/*
 * Carries the request for a bank forex limit usage search as four fields, each tagged @Mandatory
 * with the "BASE" group. The class holds no logic. Its setters store each reference as given and
 * its getters return it unchanged, so if a caller later edits the passed Map or List, this object
 * sees the change.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class BankForexLimitUsageSearchInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private Map channelTenantMap;
    
    @Mandatory("BASE")
    private String channelCode;
    
    @Mandatory("BASE")
    private List tenantIdList;
    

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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }



    @Override
    public String toString() {
        // Every value is wrapped in single quotes, even the map and the list. A null field prints
        // as 'null' through string concatenation, for example structure='null'.
        return "BankForexLimitUsageSearchInput{" + "structure='" + structure + "', " +
               "channelTenantMap='" + channelTenantMap + "', " +
               "channelCode='" + channelCode + "', " +
               "tenantIdList='" + tenantIdList + "'"+"}";
    }

}
