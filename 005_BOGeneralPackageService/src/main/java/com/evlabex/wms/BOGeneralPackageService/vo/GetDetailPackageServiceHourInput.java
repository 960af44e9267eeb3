/*
 * Carries the request for a detail lookup of package service hours. A structure string and a user
 * id are both marked @Mandatory with value BASE; an optional code, a raw list of channel-tenant
 * ids and an hour format string go with them. Every field is a plain private value with a getter
 * and setter, and toString prints each one between single quotes.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageServiceHourInput {

    @Mandatory(value = "BASE")
    private String structure;

    private String code;

    /**
     * Raw List, so its element type is not checked. The setter keeps the caller's list itself, not
     * a copy.
     */
    private List channelTenantIdList;

    private String hourFormat;

    @Mandatory(value = "BASE")
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "GetDetailPackageServiceHourInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
