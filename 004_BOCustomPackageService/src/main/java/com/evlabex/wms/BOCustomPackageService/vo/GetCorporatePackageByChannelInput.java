/*
 * Carries the input for a package lookup by channel: a structure string, a raw channel tenant map,
 * a channel code and a corporate id. The class only stores and returns these values and does no
 * lookup itself.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCorporatePackageByChannelInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map, so keys and values come out as Object and must be cast by readers; the reference
     * passed in is stored as is.
     */
    private Map channelTenantMap;
    private String channelCode;
    private String corporateId;

    public GetCorporatePackageByChannelInput() {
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

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public String toString() {
        return "GetCorporatePackageByChannelInput{structure='" + structure + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", corporateId='" + corporateId + '\'' +
                '}';
    }
}
