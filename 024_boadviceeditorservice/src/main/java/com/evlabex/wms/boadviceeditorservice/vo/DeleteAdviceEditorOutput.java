/*
 * Result of deleting an advice editor entry, with only isSuccess and message strings and no
 * structure field.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAdviceEditorOutput {
    private String isSuccess;
    private String message;
    
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess(){
        return this.isSuccess;
    }
    
    public void setMessage(String message){
        this.message = message;
    }
    
    public String getMessage(){
        return this.message;
    }
    
    @Override
    public String toString(){
        // Both values print inside single quotes, null included, with isSuccess first.
        return "DeleteAdviceEditorOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
