/*
 * Carries a request for service codes under one corpUserGroupChTenantId and one menuCode; both,
 * along with structure, are Strings annotated Mandatory with value BASE.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

@VO
public class GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput {
    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String corpUserGroupChTenantId;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String menuCode;

    @Override
    public String toString() {
        // Each value is quoted in the printed form, so a null shows as 'null'.
        return "GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput{structure='" + structure
                + "', corpUserGroupChTenantId='" + corpUserGroupChTenantId + "', menuCode='" + menuCode + "'}";
    }
}
