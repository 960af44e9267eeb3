package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Result holder; the no-argument constructor leaves every field null, and since equals is not
 * overridden, two results with equal values compare unequal.
 */
@VO
public class CreateListOfServiceMenuIdOutput {

    //VO parameters along with datatypes

    //declare output parameter structure
    private String structure;

    //declare output parameter isSuccess
    private String isSuccess;

    //declare output parameter message
    private String message;

    //declare output parameter idList
    private List idList;

    //Default Constructor 
    public CreateListOfServiceMenuIdOutput() {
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
        // isSuccess is text, not a boolean, so compare it with equals rather than ==.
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


    /**Access method of idList
    */
    public void setIdList(List idList) {
        // Stores the caller's list itself, not a copy; being a raw List, it accepts elements of
        // any type.
        this.idList = idList;
    }

    public List getIdList() {
        return this.idList;
    }


    @Override
    public String toString() {
        return ("CreateListOfServiceMenuIdOutput{" + "structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' +  ", idList='" + this.idList + '\'' + '}');
    }

}
