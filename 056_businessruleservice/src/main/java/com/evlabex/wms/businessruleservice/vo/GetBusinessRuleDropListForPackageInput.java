/*
 * Requests business-rule drop-list entries, narrowed by optional channelCode and tenantCode
 * strings. Only structure is flagged @Mandatory("BASE").
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBusinessRuleDropListForPackageInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Neither code is annotated, so a request may send one, both or neither; whatever reads this
     * object decides what a missing code means.
     */
    private String channelCode;
    private String tenantCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String toString() {
        return "GetBusinessRuleDropListForPackageInput{" + "structure='" +
        structure + '\'' + ", channelCode='" + channelCode + '\'' +
        ", tenantCode='" + tenantCode + '\'' + '}';
    }
}
