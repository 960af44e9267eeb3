/*
 * Holds a reply made of a structure value, a text success flag, a message and one raw list named
 * chargeNonFinList. Each field is set and read through plain accessors, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageChargeTrxNonFinOutput {

    private String structure;
    /**
     * isSuccess is text, so success is judged by comparing strings. It is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list with untyped elements. GetCustomPackageValueOutput has a field of the same name.
     */
    private java.util.List chargeNonFinList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageChargeTrxNonFinOutput(){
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
     * Stores the caller's reference, so changes made to that list afterwards show here.
     */
    public void setChargeNonFinList(java.util.List chargeNonFinList){
        this.chargeNonFinList = chargeNonFinList;
    }

    public java.util.List getChargeNonFinList(){
        return chargeNonFinList;
    }

    /**
     * An unset field prints as 'null' in quotes; a set list prints through its own toString.
     */
    public String toString() {
        return "GetDetailPackageChargeTrxNonFinOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', chargeNonFinList='" + this.chargeNonFinList + "'}";
    }

}
