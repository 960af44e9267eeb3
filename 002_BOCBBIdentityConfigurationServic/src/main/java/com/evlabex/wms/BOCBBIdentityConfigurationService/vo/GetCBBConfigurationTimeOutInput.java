/*
 * Input object carrying one structure string annotated @Mandatory with BASE; the plain accessors
 * keep it unchanged, and toString renders it inside the class name for log output.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCBBConfigurationTimeOutInput {
    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public String toString() {
        return "GetCBBConfigurationTimeOutInput{structure='" + structure + "'}";
    }

}
