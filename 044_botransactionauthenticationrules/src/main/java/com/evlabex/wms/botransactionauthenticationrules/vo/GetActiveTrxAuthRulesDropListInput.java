/*
 * Carries one value, the structure string, as a request object with plain accessors and a text
 * form for logging.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActiveTrxAuthRulesDropListInput {

    /**
     * The Mandatory annotation tags this field for the BASE group, but nothing in this class
     * checks it, so the setter still stores null if given.
     */
    @Mandatory(value="BASE")
    private String structure;

    public GetActiveTrxAuthRulesDropListInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        // Java string concatenation renders a null structure as the text null, so an unset field
        // prints as structure='null'.
        return "GetActiveTrxAuthRulesDropListInput{" + "structure='" + structure +"'" + "}";
    }
}
