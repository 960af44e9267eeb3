package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * All three fields start null; isSuccess holds text, so compare it with equals. The accessor names
 * follow JavaBeans form, making the property isSuccess, not success.
 */
@VO
public class DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput {

    //VO parameters along with datatypes

    //declare output parameter structure
    private String structure;

    //declare output parameter isSuccess
    private String isSuccess;

    //declare output parameter message
    private String message;

    //Default Constructor 
    public DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput() {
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
        // Quoting makes a null field and the text "null" print alike.
        return ("DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput{" + "structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' +  ", message='" + this.message + '\'' + '}');
    }

}
