/*
 * Reports a check result: a Boolean validity value, a text success flag and a message, with the
 * structure string, each only stored and returned.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/*CHECK MAKER PERMISSION OUTPUT*/
@VO
public class CheckMakerPermissionOutput {

    private String structure;

    /**
     * isValid is a Boolean while isSuccess is a String, so the two are read differently, one by
     * value and the other by its text; either may be null.
     */
    private Boolean isValid;

    private String isSuccess;

    private String message;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsValid(Boolean isValid) {
        this.isValid = isValid;
    }

    public Boolean getIsValid() {
        return isValid;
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
    

    @Override
    public String toString() {
        return "CheckMakerPermissionOutput{" + "structure='" + structure + "', " +
                    "isValid='" + isValid + "', isSuccess='" + isSuccess + "', " +
                    "message='" + message +"'}";

    }
}
