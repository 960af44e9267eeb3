/*
 * Carries a request keyed by one corporateId and a raw List of channel-tenant ids; both, together
 * with structure, are annotated Mandatory with value BASE and have Lombok accessors.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput {
    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    /**
     * Raw List, so the type of each id is not checked at compile time.
     */
    @Mandatory(value = "BASE")
    @Setter @Getter
    private List channelTenantIdList;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String corporateId;

    @Override
    public String toString() {
        return "GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput{structure='" + structure
                + "', channelTenantIdList='" + channelTenantIdList + "', corporateId='" + corporateId + "'}";
    }
}
