/*
 * Mutable input bean pairing a structure string with a tenant code; setters store values as given
 * and getters return them unchanged.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetServiceListbyTenantCodeInput {
    @Mandatory("BASE")
    private String structure;
    private String tenantCode;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param tenantCode the tenantCode to set
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return the tenantCode
     */
    public String getTenantCode() {
        return tenantCode;
    }

    @Override
    public String toString() {
        // Both values are quoted, so a missing tenant code shows as tenantCode='null'.
        return "GetServiceListbyTenantCodeInput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                '}';
    }
}
