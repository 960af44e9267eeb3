/*
 * Wraps a single structure string as input for a detail lookup, with plain accessors and a text
 * form for logging.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailTransactionAuthenticationRulesInput {

    /**
     * Marked Mandatory for the BASE group by annotation only; this class runs no check and stores
     * null if given.
     */
    @Mandatory(value="BASE")
    private String structure;

    public GetDetailTransactionAuthenticationRulesInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetDetailTransactionAuthenticationRulesInput{" + "structure='" + structure +"'" + "}";
    }
}
