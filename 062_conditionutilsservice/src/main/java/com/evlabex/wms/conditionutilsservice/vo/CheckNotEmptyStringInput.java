/*
 * A plain mutable holder for a structure string and one input string, tagged @VO; the accessors
 * store and return values unchanged, so an empty or null input is kept as it is.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckNotEmptyStringInput {
    @Mandatory("BASE")
    private String structure;
    private String input;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return this.input;
    }

    public String toString() {
        return "CheckNotEmptyStringInput{" + "structure='" + structure + '\'' + ", input='" + input
                + '\'' + '}';
    }
}
