/*
 * Input for reading the old values behind a pending-task detail. It holds the same five keys as
 * the edit-data request: a structure id, a channel tenant id list, corpAdminValue, tenantCode and
 * corpId. All five carry @Mandatory with group BASE, and the class adds nothing beyond accessors
 * and toString.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOldValueDetailPTInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure Name of Structure ID */

    @Mandatory("BASE")
    private List channelTenantIdList;

    @Mandatory("BASE")
    private String corpAdminValue;

    @Mandatory("BASE")
    private String tenantCode;

    @Mandatory("BASE")
    private String corpId;
    /* The CORP ID */

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Raw list, stored exactly as passed, with no copy and no element type.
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

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    @Override
    public String toString() {
        // toString follows declaration order, so corpId comes last here, while GetEditDataInput
        // prints it before tenantCode.
        StringBuffer sb = new StringBuffer();
        sb.append("GetOldValueDetailPTInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", channelTenantIdList='" + channelTenantIdList + '\'');
        sb.append(", corpAdminValue='" + corpAdminValue + '\'');
        sb.append(", tenantCode='" + tenantCode + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
