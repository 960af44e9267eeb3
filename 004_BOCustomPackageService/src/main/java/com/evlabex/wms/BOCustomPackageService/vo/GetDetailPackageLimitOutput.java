/*
 * Holds a reply made of a structure value, a text success flag, a message and one raw list named
 * packageLimitList. Each field is set and read through plain accessors, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageLimitOutput {

    private String structure;
    /**
     * isSuccess is a String, so callers compare its text. It is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list with untyped elements; GetCustomPackageValueOutput has a field of the same name.
     */
    private java.util.List packageLimitList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageLimitOutput(){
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
     * Stores the given reference rather than a copy.
     */
    public void setPackageLimitList(java.util.List packageLimitList){
        this.packageLimitList = packageLimitList;
    }

    public java.util.List getPackageLimitList(){
        return packageLimitList;
    }

    /**
     * An unset field prints as 'null', for example packageLimitList='null'.
     */
    public String toString() {
        return "GetDetailPackageLimitOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', packageLimitList='" + this.packageLimitList + "'}";
    }

}
