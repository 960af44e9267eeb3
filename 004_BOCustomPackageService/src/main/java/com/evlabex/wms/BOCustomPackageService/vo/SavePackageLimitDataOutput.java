/*
 * Result of the package limit save, with the same three String fields as the other save outputs:
 * structure, a success flag and a message. toString quotes each value, printing an unset field as
 * 'null'.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePackageLimitDataOutput {

    private String structure;
    /**
     * Kept as text, so callers compare strings rather than test a boolean.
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
        return "SavePackageLimitDataOutput{"
                                    + "structure='" + structure + "', "
                                    + "isSuccess='" + isSuccess + "', "
                                    + "message='" + message + "'"
                                 + "}";
      }
}
