/*
 * Carries a request naming a structure and a service code, both Strings annotated @Mandatory in
 * the BASE group. The setters store any value given, null included, and toString prints both
 * fields quoted.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetFileFormatterFileTransactionInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String serviceCode;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setServiceCode(String serviceCode) {
        this.serviceCode=serviceCode;
    }
    public String getServiceCode() {
        return serviceCode;
    }
    @Override
    public String toString() { 
        return "GetFileFormatterFileTransactionInput{" + "structure='" + structure + "', serviceCode='" + serviceCode + "'}"; 
    }
}
