package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result holder; all fields start null. isSuccess is a String, so compare it with equals, not ==.
 */
@VO
public class ExecuteWFAddNewPackageOutput {

    //VO parameters along with datatypes

    //declare output parameter structure
    private String structure;

    //declare output parameter isSuccess
    private String isSuccess;

    //declare output parameter message
    private String message;

    //Default Constructor 
    public ExecuteWFAddNewPackageOutput() {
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
        // A null field prints as 'null', the same as the text "null".
        return ("ExecuteWFAddNewPackageOutput{" + "structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' +  ", message='" + this.message + '\'' + '}');
    }

}
