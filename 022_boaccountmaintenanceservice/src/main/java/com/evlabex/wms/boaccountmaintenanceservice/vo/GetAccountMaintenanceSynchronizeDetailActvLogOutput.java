/*
 * Carries one call's result: a structure label, an untyped data map, a success flag held as text
 * and a message, each stored and read through plain accessors with no checks, so an unset field
 * stays null.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountMaintenanceSynchronizeDetailActvLogOutput {

    private String structure;
    
    private java.util.Map data;
    
    private String isSuccess;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setData(java.util.Map data){ this.data = data; }
    
    public java.util.Map getData(){ return this.data; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        // Every value, the map included, is wrapped in single quotes, so a null field prints as
        // 'null' and reads the same as the text null.
        return "GetAccountMaintenanceSynchronizeDetailActvLogOutput{" +
            "structure='" + structure +'\'' +
            ", data='" + data +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
