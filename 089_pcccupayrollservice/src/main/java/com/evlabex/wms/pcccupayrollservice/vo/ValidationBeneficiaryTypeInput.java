/*
 * Holds the single structure string that serves as input for a beneficiary-type check, with a
 * get/set pair and a quoted toString.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidationBeneficiaryTypeInput {
    /**
     * BASE-tagged, but the setter itself stores null or any text unchanged.
     */
    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidationBeneficiaryTypeInput{");
        sb.append("structure='" + structure + '\'');
        sb.append('}');

        return sb.toString();
    }
}
