/*
 * Returns structure, isSuccess and message as Strings through plain accessors, the same three
 * fields UpdateIsProcessOutput holds.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseOutput { 

    private String structure;
    /**
     * The success flag is text, so callers compare strings and treat null as unset.
     */
    private String isSuccess;
    private String message;




    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    
    /**
     * Example: with nothing set, this returns ValidateReleaseOutput{structure='null',
     * isSuccess='null', message='null'}.
     */
    public String toString(){
        return new StringBuilder().append("ValidateReleaseOutput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isSuccess='").append(isSuccess).append('\'').append(", ").append("message='").append(message).append('\'').append("}").toString();
    }    
}
