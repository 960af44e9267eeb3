/*
 * Carries three String inputs: structure, marked mandatory with value BASE, plus isProcess and
 * internationalId, each defaulting to null. Both isProcess and internationalId are text, so a
 * numeric id such as 42 travels as "42"; no parsing or validation happens here, and setStructure
 * still accepts null despite the annotation.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput {

    @Mandatory(value = "BASE")
    private String structure = null;

    private String isProcess = null;
    private String internationalId = null;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsProcess(String isProcess){
        this.isProcess = isProcess;
    }

    public String getIsProcess(){
        return isProcess;
    }

    public void setInternationalId(String internationalId){
        this.internationalId = internationalId;
    }

    public String getInternationalId(){
        return internationalId;
    }

    public String toString(){
        return "UpdateIsProcessInput{" +
            "structure='" + structure + '\'' +
            ", isProcess='" + isProcess + '\'' +
            ", internationalId='" + internationalId + '\'' +
            '}';
    }
}
