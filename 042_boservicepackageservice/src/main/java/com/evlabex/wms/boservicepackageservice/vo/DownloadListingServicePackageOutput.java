package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Result holder; every field, packageList included, is null until set. isSuccess is text, so
 * compare it with equals.
 */
@VO
public class DownloadListingServicePackageOutput {

    //VO parameters along with datatypes

    //declare output parameter structure
    private String structure;

    //declare output parameter isSuccess
    private String isSuccess;

    //declare output parameter message
    private String message;

    //declare output parameter packageList
    private List packageList;

    //Default Constructor 
    public DownloadListingServicePackageOutput() {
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


    /**Access method of packageList
    */
    public void setPackageList(List packageList) {
        // Keeps the caller's list, not a copy; as a raw List it holds elements of any type.
        this.packageList = packageList;
    }

    public List getPackageList() {
        return this.packageList;
    }


    @Override
    public String toString() {
        // The full packageList is printed, so a long listing makes a long string.
        return ("DownloadListingServicePackageOutput{" + "structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' +  ", message='" + this.message + '\'' +  ", packageList='" + this.packageList + '\'' + '}');
    }

}
