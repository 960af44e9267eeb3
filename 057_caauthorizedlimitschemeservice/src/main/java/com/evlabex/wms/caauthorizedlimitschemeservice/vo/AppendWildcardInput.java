package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This class holds the input params of appendWildcard Operation.
 */
@VO
public class AppendWildcardInput {
    @Mandatory("BASE")
    private String structure;
    private String inputString;

    /**
     * This function is used to set the value of structure.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * This function is used to get the value of structure.
     *
     * @return structure is String.
     */
    public String getStructure() {
        return structure;
    }

    /**
     * This function is used to set the value of inputString.
     */
    public void setInputString(String inputString) {
        this.inputString = inputString;
    }

    /**
     * This function is used to get the value of inputString.
     *
     * @return inputString is String
     */
    public String getInputString() {
        return inputString;
    }

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // A null inputString prints as inputString='null', which cannot be told apart from the
        // text "null" itself.
        return "AppendWildcardInput{"
                    + "structure='" + structure + '\''
                    + ", inputString='" + inputString + '\''
                    + '}';
    }
}
