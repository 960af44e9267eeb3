/*
 * Holds the request for currencies by tenant: a structure string tagged Mandatory("BASE") and an
 * untagged tenantCode.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO

public class GetListCurrencybyTenantCodeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * With no Mandatory tag, tenantCode stays null unless the setter is called.
     */
    private String tenantCode;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }


    /**
     * Example: structure "S" and tenantCode "T" print as
     * GetListCurrencybyTenantCodeInput{structure='S', tenantCode='T'}.
     */
    @Override
    public String toString() {

        return "GetListCurrencybyTenantCodeInput{" +

                "structure='" + structure + '\'' +

                ", tenantCode='" + tenantCode + '\'' +

                '}';

    }

}
