/*
 * Carries the request for appending a rule name: a structure value flagged @Mandatory("BASE") and
 * an optional returnValue string, with plain accessors and a debug toString.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendRuleNameInput {
    @Mandatory("BASE")
    private String structure;
    private String returnValue;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    /**
     * Quotes every field, so a missing returnValue prints as returnValue='null'.
     */
    public String toString() {
        return "AppendRuleNameInput{" + "structure='" + structure + '\'' +
        ", returnValue='" + returnValue + '\'' + '}';
    }
}
