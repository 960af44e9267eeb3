/*
 * Mutable input bean pairing a structure string with a business code, read and written only
 * through plain setters and getters.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantCodefromBusinessCodeInput {
    @Mandatory("BASE")
    private String structure;
    private String businessCode;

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
     * @param businessCode the businessCode to set
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * @return the businessCode
     */
    public String getBusinessCode() {
        return businessCode;
    }

    @Override
    public String toString() {
        // Prints both fields quoted; businessCode B1 with no structure set gives structure='null',
        // businessCode='B1'.
        return "GetTenantCodefromBusinessCodeInput{" +
                "structure='" + structure + '\'' +
                ", businessCode='" + businessCode + '\'' +
                '}';
    }
}
