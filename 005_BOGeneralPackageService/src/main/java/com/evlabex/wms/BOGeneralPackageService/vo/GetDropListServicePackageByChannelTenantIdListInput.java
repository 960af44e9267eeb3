/*
 * Carries the request for a drop-down list of service packages. It holds a structure string marked
 * @Mandatory with value BASE, a raw map of channel and tenant data, and optional channel and
 * package codes. Setters store values as given, getters return them unchanged, and toString quotes
 * each field.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDropListServicePackageByChannelTenantIdListInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map with unchecked key and value types. The setter keeps the caller's map, so later
     * edits by the caller are seen here.
     */
    private Map channelTenantMap;
    private String channelCode;
    private String packageCode;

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

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String toString() {
        return "GetDropListServicePackageByChannelTenantIdListInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", packageCode='" + packageCode + '\'' +
                '}';
    }
}
