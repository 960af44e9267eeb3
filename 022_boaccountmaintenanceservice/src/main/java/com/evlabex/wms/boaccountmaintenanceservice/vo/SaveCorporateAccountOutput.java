/*
 * Carries the reply to a corporate account save: the structure label, a success flag as text and a
 * message, with plain accessors and no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveCorporateAccountOutput {

    private String structure;
    
    private String isSuccess;
    
    private String message;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setIsSuccess(String isSuccess){ this.isSuccess = isSuccess; }
    
    public String getIsSuccess(){ return this.isSuccess; }
    
    public void setMessage(String message){ this.message = message; }
    
    public String getMessage(){ return this.message; }
    

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null shows as 'null' just as the literal text
        // would.
        return "SaveCorporateAccountOutput{" +
            "structure='" + structure +'\'' +
            ", isSuccess='" + isSuccess +'\'' +
            ", message='" + message +'\'' +
            '}';
    }
}
