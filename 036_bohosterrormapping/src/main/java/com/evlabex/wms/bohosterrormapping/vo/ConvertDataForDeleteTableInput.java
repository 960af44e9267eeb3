/*
 * Carries the arguments of convertDataForDeleteTable: a structure value and the raw list to
 * convert, both marked Mandatory("BASE").
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataForDeleteTableInput {


    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List inputList;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getInputList.
     */
    public void setInputList(List inputList) {
        this.inputList = inputList;
    }

    public List getInputList() {
        return inputList;
    }

    public String toString() {
        return "ConvertDataForDeleteTableInput{" + "structure='" + structure + '\'' + ", " + 
                "inputList='" + inputList + '\'' +
                '}';
    }
}
