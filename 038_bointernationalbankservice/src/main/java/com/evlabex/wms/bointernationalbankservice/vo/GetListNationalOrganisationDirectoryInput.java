/*
 * Input value object whose only data is a structure String, set through a no-argument constructor
 * and setter, and read back by the getter or printed by toString.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListNationalOrganisationDirectoryInput {

    @Mandatory(value="BASE")
    private String structure;

    public GetListNationalOrganisationDirectoryInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetListNationalOrganisationDirectoryInput{" + "structure='" + structure +"'" + "}";
    }
}
