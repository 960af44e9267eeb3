/*
 * Carries the request for convertStringToInteger: the text to convert in parameterInput plus
 * structure, both marked @Mandatory("BASE").
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringToIntegerInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * parameterInput is stored exactly as given; this class neither trims nor parses it.
     */
    @Mandatory("BASE")
    private String parameterInput;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterInput(String parameterInput) {
        this.parameterInput = parameterInput;
    }

    public String getParameterInput() {
        return parameterInput;
    }

    public String toString() {
        return "ConvertStringToIntegerInput{" + "structure='" + structure + '\'' + ", parameterInput='" + parameterInput + '\'' + '}';
    }

}
