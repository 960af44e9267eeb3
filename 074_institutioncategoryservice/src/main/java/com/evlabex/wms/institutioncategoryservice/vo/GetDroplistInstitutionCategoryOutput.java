/*
 * Holds a droplist reply as one raw data list with isSuccess and message strings; the class only
 * stores and returns them.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This is VO class for get droplist of the institution category.
 *
 */
@VO
public class GetDroplistInstitutionCategoryOutput {

    /**
     * The element type is unchecked, and the getter returns the same list the setter received, so
     * callers share it.
     */
    private List data;
    
    private String isSuccess;
    
    private String message;


    //
    // setter & getter
    // ------------------

    public GetDroplistInstitutionCategoryOutput() {
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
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
        // For an empty ArrayList and unset strings this produces data='[]', isSuccess='null',
        // message='null'.
        return "GetDroplistInstitutionCategoryOutput" + "{" 
               +"data='"  +  data + '\''
               +", isSuccess='"  +  isSuccess + '\''
               +", message='"  +  message + '\''
               + '}';
    }

}
