/*
 * Holds a reply made of a structure value, a text success flag, a message and one raw list named
 * scheduleList. Each field is set and read through plain accessors, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageMenuScheduleOutput {

    private String structure;
    /**
     * isSuccess is a String, so success is read by comparing text. It stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list with untyped elements; GetCustomPackageValueOutput has a field of the same name.
     */
    private java.util.List scheduleList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageMenuScheduleOutput(){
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
     * Stores the given list reference, not a copy.
     */
    public void setScheduleList(java.util.List scheduleList){
        this.scheduleList = scheduleList;
    }

    public java.util.List getScheduleList(){
        return scheduleList;
    }

    /**
     * Unset fields print as 'null' within quotes.
     */
    public String toString() {
        return "GetDetailPackageMenuScheduleOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', scheduleList='" + this.scheduleList + "'}";
    }

}
