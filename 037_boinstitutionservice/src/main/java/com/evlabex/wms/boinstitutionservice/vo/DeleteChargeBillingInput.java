/*
 * Carries a request of a structure identifier, an untyped list of charges and an untyped map. All
 * three are marked mandatory for the BASE group. The class only stores them and runs no checks.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteChargeBillingInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List of charges, stored by reference. The element type is up to the caller, and this
     * class does not enforce the mandatory mark.
     */
    @Mandatory("BASE")
    private List charges;
    /**
     * A raw Map whose keys are not defined here. An empty map is accepted as readily as a
     * populated one.
     */
    @Mandatory("BASE")
    private Map compValue;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCharges(List charges) {
        this.charges = charges;
    }

    public List getCharges() {
        return charges;
    }

    public void setCompValue(Map compValue) {
        this.compValue = compValue;
    }

    public Map getCompValue() {
        return compValue;
    }

    @Override
    public String toString() {
        return "DeleteChargeBillingInput{" +
                "structure='" + structure + '\'' +
                ", charges='" + charges + '\'' +
                ", compValue='" + compValue + '\'' +
                '}';
    }
}
