/*
 * Holds the request for a source account pick list by corporate id: a structure string marked
 * @Mandatory("BASE") and an unmarked fk_corp string.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetSourceAccountPickListByCorporateIdInput {
    @Mandatory("BASE")
    private String structure;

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
        return "GetSourceAccountPickListByCorporateIdInput{" +
                "structure='" + structure + '\'' +
                ", fk_corp='" + fk_corp + '\'' +
                '}';
    }
}
