/*
 * Holds a reply made of a structure value, a text success flag, a message and a raw list named
 * scheduleChargeList. Each field is set and read through plain accessors, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageChargeTrxScheduleOutput {

    private String structure;
    /**
     * isSuccess is text, not a boolean, and stays null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list whose elements are untyped. In GetCustomPackageValueOutput the matching slot is
     * named chargeScheduleList.
     */
    private java.util.List scheduleChargeList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageChargeTrxScheduleOutput(){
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
     * Keeps the given list reference, not a copy of it.
     */
    public void setScheduleChargeList(java.util.List scheduleChargeList){
        this.scheduleChargeList = scheduleChargeList;
    }

    public java.util.List getScheduleChargeList(){
        return scheduleChargeList;
    }

    /**
     * Unset fields print as 'null' within quotes; lists print through their own toString.
     */
    public String toString() {
        return "GetDetailPackageChargeTrxScheduleOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', scheduleChargeList='" + this.scheduleChargeList + "'}";
    }

}
