/*
 * Carries three text fields, structure, isSuccess and message, in a mutable bean with no
 * annotation on any field, so each may stay null. The setters assign directly, and toString prints
 * the fields in order.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveCustomerHistoryActiveandInactiveTokenOutput{

    private String structure;
    /**
     * Typed as String rather than Boolean, so it holds any text and this class parses nothing.
     */
    private String isSuccess;
    private String message;

    public SaveCustomerHistoryActiveandInactiveTokenOutput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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
        // On a fresh object this prints structure='null', isSuccess='null', message='null' inside
        // the braces.
        return "SaveCustomerHistoryActiveandInactiveTokenOutput{" + 
            "structure='" + structure + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            ", message='" + message + "'" + 
            "}";
    }

}
