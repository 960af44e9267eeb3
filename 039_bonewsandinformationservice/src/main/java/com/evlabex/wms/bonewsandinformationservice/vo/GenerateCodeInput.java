/*
 * Bundles the inputs for generating a code: the structure string plus a selected type code, a
 * selected type name and an input name, all plain strings with matching accessors.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateCodeInput {

    /**
     * Marked Mandatory with value BASE; the setter still accepts null, and the other three fields
     * carry no such mark.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private String selectedTypeCode;
    private String selectedTypeName;
    private String inputName;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setSelectedTypeCode(String selectedTypeCode) { 
        this.selectedTypeCode = selectedTypeCode;
    }

    public String getSelectedTypeCode() { 
        return selectedTypeCode;
    }
    
    public void setSelectedTypeName(String selectedTypeName) { 
        this.selectedTypeName = selectedTypeName;
    }

    public String getSelectedTypeName() { 
        return selectedTypeName;
    }
    
    public void setInputName(String inputName) { 
        this.inputName = inputName;
    }

    public String getInputName() { 
        return inputName;
    }
    
    

    /**
     * Each value is wrapped in single quotes, so a null field appears as 'null', the same as the
     * text null.
     */
    @Override
    public String toString() {
        return "GenerateCodeInput{" +  
                "structure='" + structure + '\'' + 
                ", selectedTypeCode='" + selectedTypeCode + '\'' + 
                ", selectedTypeName='" + selectedTypeName + '\'' + 
                ", inputName='" + inputName + '\'' + 
                '}';
    }
}
