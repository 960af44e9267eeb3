/*
 * Holds a reply made of a structure value, a text success flag, a message and one raw list named
 * trxChargeList. Each field is stored and read through plain accessors, with no checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageChargeTrxFinOutput {

    private String structure;
    /**
     * isSuccess is a String, not a boolean, so readers test its text. It is null until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw list: elements come back as Object and must be cast by the reader.
     */
    private java.util.List trxChargeList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageChargeTrxFinOutput(){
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
    public void setTrxChargeList(java.util.List trxChargeList){
        this.trxChargeList = trxChargeList;
    }

    public java.util.List getTrxChargeList(){
        return trxChargeList;
    }

    /**
     * Concatenation prints an unset field as 'null', for example trxChargeList='null' when no list
     * was set.
     */
    public String toString() {
        return "GetDetailPackageChargeTrxFinOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', trxChargeList='" + this.trxChargeList + "'}";
    }

}
