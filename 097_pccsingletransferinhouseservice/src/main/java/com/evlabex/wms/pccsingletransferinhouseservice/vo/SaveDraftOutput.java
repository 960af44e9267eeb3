/*
 * Holds the reply to a save-draft request as three nullable String fields with plain accessors and
 * a toString that prints each one in single quotes.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveDraftOutput {

    private String structure;
    /**
     * isSuccess is text, not a Boolean, so it carries whatever string the producer sets, and it is
     * null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return  this.structure;
    }
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return  this.isSuccess;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return  this.message;
    }

    @Override
    public String toString() {
        return "SaveDraftOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
