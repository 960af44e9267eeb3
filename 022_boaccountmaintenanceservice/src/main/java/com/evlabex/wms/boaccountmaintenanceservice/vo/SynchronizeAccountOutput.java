/*
 * Result of an account synchronisation call, holding structure, isSuccess and message strings that
 * the producer fills in and toString prints for logs.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SynchronizeAccountOutput {
    private String structure;
    /**
     * A text flag rather than a boolean, so any check on it has to compare strings and match the
     * producer's spelling exactly; it has no default and stays null until setIsSuccess is called.
     */
    private String isSuccess;
    private String message;
    
    public void setStructure(String structure){
        this.structure = structure;
    }
    
    public String getStructure(){
        return this.structure;
    }
    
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
        return "SynchronizeAccountOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
