/*
 * Carries a request whose only property is structure, marked @Mandatory with the group BASE;
 * toString prints it inside quotes.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllBOPackageDroplistInput {
    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public String toString() {
        return "GetAllBOPackageDroplistInput{structure='" + structure + "'}";
    }

}
