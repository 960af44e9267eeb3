/*
 * Returns the outcome of the single-transfer-menu save as only structure, a String success flag
 * and a message. It carries no id or saved record back to the caller.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveBenefeciaryListFromSingleTransferMenuOutput {
    private String structure;
    private String isSuccess;
    private String message;
    
    public void setStructure(String structure){
       this.structure=structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setIsSuccess(String isSuccess){
       this.isSuccess=isSuccess;
    }
    
    public String getIsSuccess(){
        return isSuccess;
    }
    
    public void setMessage(String message){
       this.message=message;
    }
    
    public String getMessage(){
        return message;
    }
    
    /**
     * Prints the three fields in single quotes, and a null shows as 'null'.
     */
    public String toString() { 
        return "SaveBenefeciaryListFromSingleTransferMenuOutput{" +
        "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
    }
}
