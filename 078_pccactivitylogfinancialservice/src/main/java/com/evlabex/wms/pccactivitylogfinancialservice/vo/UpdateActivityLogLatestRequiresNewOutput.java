package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result holder with three string fields and no defaults, so any of them may be null when the
 * caller has not set it.
 */
@VO
public class UpdateActivityLogLatestRequiresNewOutput {
    
    /**
     * isSuccess is a String, not a boolean, with accessors getIsSuccess and setIsSuccess. That
     * makes the bean property name isSuccess, so renaming the accessors or changing the type
     * changes that property.
     */
    private String isSuccess;
    
    private String message;
    
    private String idLatest;
    
    /**
     * Default constructor
     * 
     */
    public UpdateActivityLogLatestRequiresNewOutput() {
    }

    /**
     * @param isSuccess The isSuccess to set.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return Returns the isSuccess.
     */
    public String getIsSuccess() {
        return isSuccess;
    }
    /**
     * @param message The message to set.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return Returns the message.
     */
    public String getMessage() {
        return message;
    }
    /**
     * @param idLatest The idLatest to set.
     */
    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    /**
     * @return Returns the idLatest.
     */
    public String getIdLatest() {
        return idLatest;
    }
   
    /**
     * @return String with VO field values
     */
    @Override
    public String toString() {
        return "UpdateActivityLogLatestRequiresNewOutput{" + 
    		"isSuccess=" + "'" + isSuccess + "'" + 
    		", message=" + "'" + message + "'" + 
    		", idLatest=" + "'" + idLatest + "'" + 
            '}';
    }
}
