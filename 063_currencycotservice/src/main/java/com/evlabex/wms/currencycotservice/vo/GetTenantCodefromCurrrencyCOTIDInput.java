/*
 * Carries a structure value and one currenIDCOT id as input for finding tenant codes; the class
 * only stores, returns and prints the two Strings.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantCodefromCurrrencyCOTIDInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * No check is made on this id; an empty or null value is stored exactly as given.
     */
    private String currenIDCOT;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrenIDCOT(String currenIDCOT) {
        this.currenIDCOT = currenIDCOT;
    }

    public String getCurrenIDCOT() {
        return currenIDCOT;
    }

    public String toString() {
        return "GetTenantCodefromCurrrencyCOTIDInput{" + "structure='" + structure + "', " +
                "currenIDCOT='" + currenIDCOT + "'}";
    }

}
