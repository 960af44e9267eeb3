/*
 * Carries the request for a product list. The structure name is marked @Mandatory("BASE"), while
 * inputServiceType, the raw lists tenantIdList and tenant, corpId and channel are all unmarked. It
 * shares tenant, corpId and channel with the corp and package request, and tenantIdList with the
 * drop-down request.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetProductListInput {

    @Mandatory("BASE")
    private String structure;
    private String inputServiceType;
    /**
     * tenantIdList and tenant are independent fields; setting one leaves the other as it was,
     * which is null by default.
     */
    private List tenantIdList;
    private List tenant;
    private String corpId;
    private String channel;

    /**
     * All six fields print in declaration order with quotes, so a request with only structure S1
     * and inputServiceType T set shows every other field as 'null'.
     */
    public String toString() {
        return "GetProductListInput{" +
                "structure='" + structure + '\'' +
                ", inputServiceType='" + inputServiceType + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", tenant='" + tenant + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInputServiceType(String inputServiceType) {
        this.inputServiceType = inputServiceType;
    }

    public String getInputServiceType() {
        return this.inputServiceType;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return this.tenant;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

}
