/*
 * Carries the request for calculateCharges: the mandatory structure and a raw list of charges to
 * total.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CalculateChargesInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The List is raw and stored as given, so its element type is unchecked. A null list is
     * accepted by the setter.
     */
    private List chargeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return chargeList;
    }

    public String toString() {
        return "CalculateChargesInput{" + "structure='" + structure + '\'' + ", chargeList='" + chargeList +
            '\'' + '}';
    }
}
