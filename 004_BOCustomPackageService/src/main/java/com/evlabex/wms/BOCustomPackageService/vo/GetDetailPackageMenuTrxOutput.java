/*
 * Holds a reply made of a structure value, a text success flag, a message and one raw list named
 * serviceList. Each field is set and read through plain accessors.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageMenuTrxOutput {

    private String structure;
    /**
     * isSuccess is text, not a boolean, and is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list whose elements are untyped; GetCustomPackageValueOutput has a field of the same
     * name.
     */
    private java.util.List serviceList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageMenuTrxOutput(){
        // All fields start null, because only Object's constructor runs.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show here.
     */
    public void setServiceList(java.util.List serviceList){
        this.serviceList = serviceList;
    }

    public java.util.List getServiceList(){
        return serviceList;
    }

    /**
     * An unset field prints as 'null' in quotes, and lists print through their own toString.
     */
    public String toString() {
        return "GetDetailPackageMenuTrxOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', serviceList='" + this.serviceList + "'}";
    }

}
