/*
 * Returns the service code lookup as a raw List serviceCodeList, with structure and a String
 * success flag and message, each with Lombok getters and setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput {

    @Setter @Getter
    private String structure;

    @Setter @Getter
    private String isSuccess;

    @Setter @Getter
    private String message;

    /**
     * As a raw List, the type of its codes is not fixed at compile time.
     */
    @Setter @Getter
    private List serviceCodeList;

    @Override
    public String toString() {
        return "GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput{structure='" + structure + "', isSuccess='"
                + isSuccess + "', message='" + message + "', serviceCodeList='" + serviceCodeList + "'}";
    }
}
