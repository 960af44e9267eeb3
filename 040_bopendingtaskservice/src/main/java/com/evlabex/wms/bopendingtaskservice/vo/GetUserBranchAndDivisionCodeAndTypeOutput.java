/*
 * Holds six Strings: a structure, branch code, division code, type, a success flag and a message,
 * each with a plain getter and setter and no checks.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserBranchAndDivisionCodeAndTypeOutput {

    /**
     * The same field also appears on the matching input class, but nothing here copies it across,
     * so whoever fills this object must set it.
     */
    private String structure;
    private String branchCode;
    private String divisionCode;
    private String type;
    /**
     * String rather than boolean, so it can hold null or any text; which values count as success
     * is decided by whoever fills the object.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setBranchCode(String branchCode){
        this.branchCode = branchCode;
    }

    public String getBranchCode(){
        return this.branchCode;
    }

    public void setDivisionCode(String divisionCode){
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode(){
        return this.divisionCode;
    }

    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Lists the six fields in declaration order in the same quoted form as the package's other
        // value objects.
        return "GetUserBranchAndDivisionCodeAndTypeOutput{" +

            "structure='" + structure + "', " +

            "branchCode='" + branchCode + "', " +

            "divisionCode='" + divisionCode + "', " +

            "type='" + type + "', " +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "'}";

    }

}
