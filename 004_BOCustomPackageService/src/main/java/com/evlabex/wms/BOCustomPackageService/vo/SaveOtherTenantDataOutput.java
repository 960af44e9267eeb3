/*
 * Holds the result of the other-tenant save: a structure value, a success flag kept as a String
 * rather than a boolean, and a message. Each field has a plain setter and getter, and toString
 * prints all three in quotes, so a null shows as 'null'.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveOtherTenantDataOutput {
    private String structure;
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
        return "SaveOtherTenantDataOutput{"
                                    + "structure='" + structure + "', "
                                    + "isSuccess='" + isSuccess + "', "
                                    + "message='" + message + "'"
                                 + "}";
      }
}
