/*
 * Result of saving service hours for other tenants: a structure, a success flag held as a String,
 * and a message, each with a plain setter and getter. toString wraps every value in single quotes,
 * so an unset field prints as 'null' rather than being left out.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveServiceHourForOtherTenantOutput {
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
        return "SaveServiceHourForOtherTenantOutput{"
                                    + "structure='" + structure + "', "
                                    + "isSuccess='" + isSuccess + "', "
                                    + "message='" + message + "'"
                                 + "}";
      }
}
