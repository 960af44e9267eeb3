/*
 * Carries a single reference number for a transaction lookup, next to structure.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTrxByReferenceNoInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String reference_no;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReference_no(String reference_no) {
        this.reference_no = reference_no;
    }

    public String getReference_no() {
        return reference_no;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetTrxByReferenceNoInput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", reference_no='").append(reference_no).append('\'');
        b.append('}');
        return b.toString();
    }
}
