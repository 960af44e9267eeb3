/*
 * Holds one string, structure, behind a setter and getter and prints it in toString; the
 * framework's Mandatory annotation with the tag BASE marks that field.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllExchangeRateInput {

    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetAllExchangeRateInput{" + "structure='" + structure + '\'' + '}';
    }

}
