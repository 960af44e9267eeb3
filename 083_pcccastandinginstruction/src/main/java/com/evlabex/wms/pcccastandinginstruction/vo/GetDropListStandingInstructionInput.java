/*
 * Input value object carrying the required structure string and a field named
 * standingOnNonWorkingInstructionList, which the setter stores as given.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDropListStandingInstructionInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Although named as a list, this field is a single String, so it holds one piece of text
     * rather than a collection and is kept exactly as set.
     */
    private String standingOnNonWorkingInstructionList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setStandingOnNonWorkingInstructionList(String standingOnNonWorkingInstructionList) {
        this.standingOnNonWorkingInstructionList = standingOnNonWorkingInstructionList;
    }

    public String getStandingOnNonWorkingInstructionList() {
        return standingOnNonWorkingInstructionList;
    }

    public String toString() {
        return "GetDropListStandingInstructionInput{" + "structure='" + structure + '\'' + ", standingOnNonWorkingInstructionList='" + standingOnNonWorkingInstructionList + '\'' + '}';
    }

}
