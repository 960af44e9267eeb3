/*
 * Result of the single-tenant service hour save, holding a structure, a success flag stored as a
 * String, and a message. Each field has a plain setter and getter, and toString prints all three
 * in quotes.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveServiceHourOutput {
    private String structure;
    /**
     * As a String it can carry any text, including null, so checks need a string comparison.
     */
    private String isSuccess;
    private String message;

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

    public String toString() {
        return "SaveServiceHourOutput{"
                                    + "structure='" + structure + "', "
                                    + "isSuccess='" + isSuccess + "', "
                                    + "message='" + message + "'"
                                 + "}";
      }
}
