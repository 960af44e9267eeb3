/*
 * Carries a request for a charge calculation: a structure tag marked mandatory under group BASE
 * and an optional raw List of charges. Both are stored and returned unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CalculateChargesInput {

    /**
     * required parameter
     * data structure mapping
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * none required parameter
     * charge list
     */
    private List chargeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The list is a raw type, so its elements are untyped. Null is accepted and is returned as is
     * by getChargeList.
     */
    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return chargeList;
    }

    @Override
    public String toString() {
        return "CalculateChargesInput{" +
                "structure='" + structure + '\'' +
                ", chargeList='" + chargeList + '\'' +
                '}';
    }

}
