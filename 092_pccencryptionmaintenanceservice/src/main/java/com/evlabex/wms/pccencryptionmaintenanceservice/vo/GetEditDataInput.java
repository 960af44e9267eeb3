/*
 * Input for loading edit data: a structure id, a list of channel tenant ids, and three string keys
 * named corpAdminValue, corpId and tenantCode. Every field is annotated @Mandatory with group
 * BASE. The class holds them with plain accessors and applies no checks, so the annotation takes
 * effect only in whatever code reads it.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditDataInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure Name of Structure ID */

    @Mandatory("BASE")
    private List channelTenantIdList;

    @Mandatory("BASE")
    private String corpAdminValue;

    @Mandatory("BASE")
    private String corpId;

    @Mandatory("BASE")
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Raw List stored by reference; its element type is not fixed here, so readers must cast the
     * elements themselves.
     */
    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setCorpAdminValue(String corpAdminValue) {
        this.corpAdminValue = corpAdminValue;
    }

    public String getCorpAdminValue() {
        return this.corpAdminValue;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    @Override
    public String toString() {
        // toString lists the fields in declaration order, each wrapped in quotes.
        StringBuffer sb = new StringBuffer();
        sb.append("GetEditDataInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", channelTenantIdList='" + channelTenantIdList + '\'');
        sb.append(", corpAdminValue='" + corpAdminValue + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", tenantCode='" + tenantCode + '\'');
        sb.append('}');

        return sb.toString();
    }
}
