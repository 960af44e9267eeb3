/*
 * Carries a request made of a structure string and a reference_no, both set and read through plain
 * accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTrxByReferenceNoInput {
    @Mandatory( "BASE")
    private String structure;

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
        return "GetTrxByReferenceNoInput{" +
            "structure='" + structure + "'" +
            ", reference_no='" + reference_no + "'" +
            "}";
    }
}
