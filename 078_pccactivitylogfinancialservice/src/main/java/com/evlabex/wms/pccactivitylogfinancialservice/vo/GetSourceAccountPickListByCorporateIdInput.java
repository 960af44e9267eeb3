/*
 * Carries the request for a source account pick list by corporate id: a structure string marked
 * mandatory and an fk_corp string that is not.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetSourceAccountPickListByCorporateIdInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Held as a String, not a number, so any id format passes through unchanged.
     */
    private String fk_corp;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFk_corp(String fk_corp) {
        this.fk_corp = fk_corp;
    }

    public String getFk_corp() {
        return fk_corp;
    }

    @Override
    public String toString() {
        return "GetSourceAccountPickListByCorporateIdInput{" + "structure='" + structure + '\'' + ", fk_corp='" + fk_corp + '\'' +   '}';
    }
}
