/*
 * Carries a request keyed by a service code; both the structure and the service code carry the
 * Mandatory marker.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetFileFormatterFileTransactionInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String serviceCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }
    
    /**
     * Overrides Object.toString by its signature alone; a null field prints inside quotes, for
     * example serviceCode='null'.
     */
    public String toString() {
        return "GetFileFormatterFileTransactionInput{" + 
            "structure='" + structure + "'" + 
            ", serviceCode='" + serviceCode + "'" + 
            "}";
    }
}
