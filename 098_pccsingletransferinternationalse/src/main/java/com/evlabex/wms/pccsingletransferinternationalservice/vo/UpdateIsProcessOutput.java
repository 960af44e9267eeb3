/*
 * Holds three String results (structure, isSuccess and message), all null until set. Its fields
 * match SaveDraftOutput one for one, yet the two are unrelated types with no shared parent, so one
 * cannot stand in for the other.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessOutput {

    private String structure = null;
    private String isSuccess = null;
    private String message = null;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public String toString(){
        return "UpdateIsProcessOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
