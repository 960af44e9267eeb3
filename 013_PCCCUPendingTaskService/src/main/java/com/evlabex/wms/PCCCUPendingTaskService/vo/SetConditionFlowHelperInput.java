/*
 * Holds the input for a conditional flow helper: a Boolean named inputBolean and two strings,
 * valueTrue and valueFalse, beside a structure string. Only structure carries @Mandatory("BASE").
 * The class only stores the values; it never chooses between valueTrue and valueFalse.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetConditionFlowHelperInput {




    @Mandatory("BASE")
    private String structure;

    /**
     * A boxed Boolean, so besides TRUE and FALSE it can be null. Any code that picks valueTrue or
     * valueFalse from it has to decide what to do with null.
     */
    private Boolean inputBolean;

    private String valueTrue;

    private String valueFalse;

    public void setStructure(String structure){
        this.structure =structure;
    }



    /**
     * Get the structure value
     *
     * @return String
     */
    public String getStructure(){
        return this.structure;
    }

    public void setInputBolean(Boolean inputBolean){
        this.inputBolean =inputBolean;
    }



    /**
     * Get the inputBolean value
     *
     * @return Boolean
     */
    public Boolean getInputBolean(){
        return this.inputBolean;
    }

    /**
     * valueTrue and valueFalse are independent strings with no check that either is set, so both
     * may be null or equal.
     */
    public void setValueTrue(String valueTrue){
        this.valueTrue =valueTrue;
    }



    /**
     * Get the valueTrue value
     *
     * @return String
     */
    public String getValueTrue(){
        return this.valueTrue;
    }

    public void setValueFalse(String valueFalse){
        this.valueFalse =valueFalse;
    }



    /**
     * Get the valueFalse value
     *
     * @return String
     */
    public String getValueFalse(){
        return this.valueFalse;
    }








    @Override
    public String toString(){
        // Prints the three condition fields after structure, showing an unset inputBolean as
        // 'null'.
        return "SetConditionFlowHelperInput{" +
                "structure='" + structure+ '\'' +
                ", inputBolean='" + inputBolean+ '\'' +
                ", valueTrue='" + valueTrue+ '\'' +
                ", valueFalse='" + valueFalse+ '\'' +
                '}';
    }




}
