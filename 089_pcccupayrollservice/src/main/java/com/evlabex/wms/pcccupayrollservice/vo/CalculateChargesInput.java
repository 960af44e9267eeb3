/*
 * Bundles the input for a charge calculation: structure and service, both marked
 * @Mandatory("BASE"), an optional untyped charge list and a full-amount-charge value held as text.
 * The class stores and returns these as given and never checks the mandatory marks itself.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/*CALCULATE CHARGES INPUT*/
@VO
public class CalculateChargesInput {

    @Mandatory("BASE")
    private String structure;

    private List chargeList;

    /**
     * A String, not a number or Boolean, so callers parse or compare its text themselves.
     */
    private String fullAmountCharge;

    @Mandatory("BASE")
    private String service;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    
    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    /**
     * Returns the stored reference, which is null when setChargeList was never called.
     */
    public List getChargeList() {
        return chargeList;
    }

    public void setFullAmountCharge(String fullAmountCharge) {
        this.fullAmountCharge = fullAmountCharge;
    }

    public String getFullAmountCharge() {
        return fullAmountCharge;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }
    

    @Override
    public String toString() {
        return "CalculateChargesInput{" + "structure='" + structure + "', " +
                    "chargeList='" + chargeList + "', fullAmountCharge='" +
                    fullAmountCharge + "', service='" + service +"'}";

    }
}
