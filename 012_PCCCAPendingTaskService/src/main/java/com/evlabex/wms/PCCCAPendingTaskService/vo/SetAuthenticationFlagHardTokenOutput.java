/*
 * Carries structure, authenticateFlag, isSuccess and message in a mutable bean with no @Mandatory
 * marker, so any of the four may stay null. The setters assign directly, and toString prints the
 * fields in order.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagHardTokenOutput{

    private String structure;
    /**
     * A Boolean wrapper, unlike the String isSuccess beside it, so it has three states. Unboxing
     * it into a boolean while it is null throws a NullPointerException.
     */
    private Boolean authenticateFlag;
    private String isSuccess;
    private String message;

    public SetAuthenticationFlagHardTokenOutput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAuthenticateFlag(Boolean authenticateFlag) {
        this.authenticateFlag = authenticateFlag;
    }

    public Boolean getAuthenticateFlag() {
        return authenticateFlag;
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
    public String toString(){
        // A true flag prints as authenticateFlag='true', quoted like the text fields, and an unset
        // one prints as authenticateFlag='null'.
        return "SetAuthenticationFlagHardTokenOutput{" + 
            "structure='" + structure + "'" + 
            ", authenticateFlag='" + authenticateFlag + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            ", message='" + message + "'" + 
            "}";
    }

}
