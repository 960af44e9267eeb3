/*
 * Carries a structure string, tagged @Mandatory with the value BASE, and an inputString, both
 * stored as given.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitStringToArrayInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * The text is kept unsplit and unchecked, and it may be null.
     */
    private String inputString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInputString(String inputString) {
        this.inputString = inputString;
    }

    public String getInputString() {
        return inputString;
    }

    @Override
    public String toString()
    {
        // The input text appears in full between quotes, for example inputString='a,b'.
        return "SplitStringToArrayInput{" +
                "structure='" + structure + '\'' +
                ", inputString='" + inputString + '\'' +
                '}';
    }
}
