/*
 * Holds the input for a charge execution step: a structure string marked @Mandatory("BASE") plus
 * an untyped list of charges, set and read through plain accessors, with a text form for logging;
 * nothing here computes or checks values.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/*CALCULATE CHARGES EXECUTE INPUT*/
@VO
public class CalculateChargesExecuteInput {

    @Mandatory("BASE")
    private String structure;

    private List chargeList;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list show through
     * getChargeList.
     */
    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return chargeList;
    }
    

    @Override
    public String toString() {
        return "CalculateChargesExecuteInput{" + "structure='" + structure + "', " +
                    "chargeList='" + chargeList +"'}";

    }
}
