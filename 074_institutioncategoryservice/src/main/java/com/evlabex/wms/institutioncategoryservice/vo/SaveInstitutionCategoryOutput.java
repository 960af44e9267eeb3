/*
 * Returns the outcome of a save as structure, isSuccess and message strings, each kept exactly as
 * set.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * @description This is VO class for SaveInstitutionCategoryOutput.
 * 
 *
 */
@VO
public class SaveInstitutionCategoryOutput {
    
    private String structure;
    
    /**
     * isSuccess is plain text rather than a boolean, and nothing here restricts it to particular
     * values.
     */
    private String isSuccess;
    
    private String message;
    
    //
    // setter & getter
    // ------------------
    
    public SaveInstitutionCategoryOutput() {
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
    public String toString() { 
        // On a fresh instance every field prints as 'null', giving structure='null',
        // isSuccess='null', message='null'.
        return "SaveInstitutionCategoryOutput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", isSuccess=" + "'" + isSuccess + "'" +
                ", message=" + "'" + message + "'" +
                '}';
    }
}
