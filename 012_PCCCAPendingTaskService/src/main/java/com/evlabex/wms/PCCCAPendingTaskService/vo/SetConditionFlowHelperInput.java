/*
 * Holds structure, tagged @Mandatory("BASE"), plus an untagged Boolean and two untagged texts in a
 * mutable bean. The class stores the three values side by side and never chooses between valueTrue
 * and valueFalse itself. The setters assign directly, and toString prints all four fields.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetConditionFlowHelperInput{

    @Mandatory("BASE")
    private String structure;
    /**
     * Boolean wrapper that may be null, in which case it is neither true nor false, and unboxing
     * it throws a NullPointerException.
     */
    private Boolean inputBolean;
    private String valueTrue;
    private String valueFalse;

    public SetConditionFlowHelperInput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInputBolean(Boolean inputBolean) {
        this.inputBolean = inputBolean;
    }

    public Boolean getInputBolean() {
        return inputBolean;
    }

    public void setValueTrue(String valueTrue) {
        this.valueTrue = valueTrue;
    }

    public String getValueTrue() {
        return valueTrue;
    }

    public void setValueFalse(String valueFalse) {
        this.valueFalse = valueFalse;
    }

    public String getValueFalse() {
        return valueFalse;
    }

    @Override
    public String toString(){
        // With inputBolean true and valueTrue "Y", the output holds inputBolean='true',
        // valueTrue='Y', valueFalse='null'.
        return "SetConditionFlowHelperInput{" + 
            "structure='" + structure + "'" + 
            ", inputBolean='" + inputBolean + "'" + 
            ", valueTrue='" + valueTrue + "'" + 
            ", valueFalse='" + valueFalse + "'" + 
            "}";
    }

}
