package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result holder; all fields begin null. isSuccess is a String, so it must be compared with equals,
 * not ==.
 */
@VO
public class DeleteUpdateDataToOtherPackageOutput {

    //VO parameters along with datatypes

    //declare output parameter structure
    private String structure;

    //declare output parameter isSuccess
    private String isSuccess;

    //declare output parameter message
    private String message;

    //Default Constructor 
    public DeleteUpdateDataToOtherPackageOutput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of isSuccess
    */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }


    /**Access method of message
    */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }


    @Override
    public String toString() {
        // Null fields print as 'null', matching the text "null".
        return ("DeleteUpdateDataToOtherPackageOutput{" + "structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' +  ", message='" + this.message + '\'' + '}');
    }

}
