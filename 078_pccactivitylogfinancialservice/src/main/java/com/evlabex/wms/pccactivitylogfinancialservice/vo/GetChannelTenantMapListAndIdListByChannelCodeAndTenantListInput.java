/*
 * Holds five request values, every one marked @Mandatory("BASE"): a structure String, a raw
 * channelTenantMap and channelTenantList, a channelCode String and a raw tenantCodeList. Each
 * setter keeps the reference it is given, so the Map and Lists stay shared with the caller rather
 * than copied, and no accessor checks a value for null or emptiness.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput {
    @Mandatory("BASE") private String structure;
    /**
     * channelTenantMap and channelTenantList carry the same names and types as fields in
     * GetActivityLogByDateInput; nothing here copies values between the two classes.
     */
    @Mandatory("BASE") private Map channelTenantMap;
    @Mandatory("BASE") private List channelTenantList;
    @Mandatory("BASE") private String channelCode;
    /**
     * tenantCodeList is a raw List with no element type, and nothing here rejects an empty or null
     * list despite the marker.
     */
    @Mandatory("BASE") private List tenantCodeList;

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

    @Override public String toString() {
        return "GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput{" + 
                "structure='" + structure + '\'' + 
                ", channelTenantMap='" + channelTenantMap + '\'' + 
                ", channelTenantList='" + channelTenantList + '\'' + 
                ", channelCode='" + channelCode + '\'' + 
                ", tenantCodeList='" + tenantCodeList + '\'' + 
                '}';
    }
}
