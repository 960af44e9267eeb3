/*
 * Holds the package-menu lookup request: a structure string flagged @Mandatory under BASE, an
 * optional code string, and an optional raw channelTenantIdList. The list's element type is not
 * checked.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuTrxInput {

    @Mandatory("BASE")
    private String structure;
    private String code;
    /**
     * Optional and unflagged, so it may be null as well as empty. The setter keeps the caller's
     * list reference, not a copy.
     */
    private List channelTenantIdList;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }
    
    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    /**
     * The list prints with its own toString inside quotes. For example, two ids 1 and 2 show as
     * channelTenantIdList='[1, 2]'.
     */
    @Override
    public String toString() {
        return "GetDetailPackageMenuTrxInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
