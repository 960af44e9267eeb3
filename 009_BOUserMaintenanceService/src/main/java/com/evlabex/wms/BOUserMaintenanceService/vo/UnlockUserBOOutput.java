package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output of unlocking a user. All three fields are Strings with no default, so each getter returns
 * null until set.
 */
@VO
public class UnlockUserBOOutput
{

    private java.lang.String structure;
    /**
     * isSuccess is text, not a boolean. Compare its value and allow for null.
     */
    private java.lang.String isSuccess;
    private java.lang.String message;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field isSuccess.
    */
    public void setIsSuccess( java.lang.String isSuccess ) {
        this.isSuccess = isSuccess;
    }

    /**
    * Call this method to get the value of field isSuccess.
    */
    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }
    /**
    * Call this method to set the value of field message.
    */
    public void setMessage( java.lang.String message ) {
        this.message = message;
    }

    /**
    * Call this method to get the value of field message.
    */
    public java.lang.String getMessage() {
        return this.message;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        // A null field prints as 'null' in quotes, the same as the string "null".
        StringBuilder sb = new StringBuilder();
        sb.append("UnlockUserBOOutput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", isSuccess").append("='").append(isSuccess).append('\'')
                .append(", message").append("='").append(message).append('\'')
                .append('}');
        return sb.toString();
    }
}
