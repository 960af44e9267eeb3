/*
 * Gathers the inputs for fetching bank forex limit edit data: a structure string, the
 * tenant-grouped limit list, a channel-to-tenant map, a channel code and a tenant id list. All
 * five fields are marked mandatory under the BASE group, and the object only stores and returns
 * what callers give it.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditDataInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so its element type is not checked; the same list instance is stored and returned
     * by its accessors.
     */
    @Mandatory("BASE")
    private List bankForexLimitListByTenant;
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
        return this.structure;
    }

    public void setBankForexLimitListByTenant(List bankForexLimitListByTenant) {
        this.bankForexLimitListByTenant = bankForexLimitListByTenant;
    }


    public List getBankForexLimitListByTenant() {
        return this.bankForexLimitListByTenant;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }


    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }


    public String getChannelCode() {
        return this.channelCode;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }


    public List getTenantIdList() {
        return this.tenantIdList;
    }

    @Override
    public String toString() {
        // Collections are rendered through their own toString inside single quotes, so an empty
        // list shows as tenantIdList='[]'.
        return "GetEditDataInput{" +
                "structure='" + structure + '\'' +
                ", bankForexLimitListByTenant='" + bankForexLimitListByTenant + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }
}
