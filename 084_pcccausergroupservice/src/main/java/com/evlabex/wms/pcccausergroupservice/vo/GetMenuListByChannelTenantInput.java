/*
 * Carries a request for the menu list of one channel and tenant within a corporate. structure,
 * corporateId, channelCode and tenantCode are all Strings annotated Mandatory with value BASE.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

@VO
public class GetMenuListByChannelTenantInput {
    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String corporateId;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String channelCode;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String tenantCode;

    @Override
    public String toString() {
        // Each value is quoted, so an empty code shows as '' and a null one as 'null'.
        return "GetMenuListByChannelTenantInput{structure='" + structure + "', corporateId='" + corporateId
                + "', channelCode='" + channelCode + "', tenantCode='" + tenantCode + "'}";
    }
}
