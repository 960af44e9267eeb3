/*
 * Input value object carrying only a structure String, with a no-argument constructor, one setter
 * and getter pair, and a toString that prints the value quoted.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNewsAndInformationTypeInput {

    @Mandatory(value="BASE")
    private String structure;

    public GetNewsAndInformationTypeInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetNewsAndInformationTypeInput{" + "structure='" + structure +"'" + "}";
    }
}
