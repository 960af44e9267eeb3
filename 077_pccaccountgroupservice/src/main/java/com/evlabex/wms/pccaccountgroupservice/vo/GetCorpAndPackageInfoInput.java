/*
 * Carries a request for corp and package details. The structure name is marked @Mandatory("BASE"),
 * while corpId, a raw tenant list and a channel string are all unmarked.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorpAndPackageInfoInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Only structure is marked; corpId, tenant and channel start as null and stay null unless
     * their setters are called.
     */
    private String corpId;
    private List tenant;
    private String channel;

    /**
     * A request with only structure S1 and channel W set prints
     * GetCorpAndPackageInfoInput{structure='S1', corpId='null', tenant='null', channel='W'}.
     */
    public String toString() {
        return "GetCorpAndPackageInfoInput{" +
                "structure='" + structure + '\'' +
                ", corpId='" + corpId + '\'' +
                ", tenant='" + tenant + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return this.tenant;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return this.channel;
    }

}
