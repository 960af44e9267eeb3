/*
 * Request object carrying only the structure string, with accessors and a quoted toString.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DoCreateAccountTypeCompleteMapInput {
    /**
     * Marked mandatory with the value BASE; the setter still accepts null, so any check lies with
     * whatever reads the annotation.
     */
    @Mandatory("BASE")
    private String structure;
    
    public void setStructure(String structure){
        this.structure = structure;
    }
    
    public String getStructure(){
        return this.structure;
    }
    
    @Override
    public String toString(){
        return "DoCreateAccountTypeCompleteMapInput{" +
                "structure='" + structure + '\'' +
                '}';
    }
}
