/*
 * Carries a language-list request as a structure string tagged @Mandatory("BASE") and an optional
 * inputString, both stored and returned unchanged.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This is VO class for get the language list.
 *
 */
@VO
public class GetLanguageListInput {

    @Mandatory("BASE")
    private String structure;

    private String inputString;

    //
    // setter & getter
    // ------------------

    public GetLanguageListInput() {
    }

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
    public String toString() {
        // Both values are single-quoted, so a null inputString prints as inputString='null'.
        return "GetLanguageListInput" + "{"
               + "structure='"  +  structure + '\''
               + ", inputString='"  +  inputString + '\''
               + '}';
    }

}
