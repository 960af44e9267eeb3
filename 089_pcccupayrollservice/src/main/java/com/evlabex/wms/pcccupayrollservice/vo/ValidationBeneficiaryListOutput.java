/*
 * Returns the result of a beneficiary-list check: status text, a message, a list of accounts and a
 * list of errors. Setting one list never touches the other, so a caller reading both must handle
 * either being null or empty on its own.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Both lists are raw and stored by reference. Callers must cast the elements and will see any
 * later change made to the lists they passed in. isSuccess is text and may be null.
 */
@VO
public class ValidationBeneficiaryListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Neither list gets an empty default, so each getter returns null until its setter runs.
     */
    private List accountList;
    private List errorList;

    public void setStructure(String structure){
        this.structure = structure;
    }


    public String getStructure(){
        return this.structure;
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
    public void setAccountList(List accountList){
        this.accountList = accountList;
    }


    public List getAccountList(){
        return this.accountList;
    }
    public void setErrorList(List errorList){
        this.errorList = errorList;
    }


    public List getErrorList(){
        return this.errorList;
    }
    @Override
    public String toString(){

        // Both lists print through their own toString inside quotes. An empty list shows as '[]'
        // and an unset one as 'null', which tells the two apart in logs.
        return "ValidationBeneficiaryListOutput{" +
          "structure='" + this.structure + '\'' +
          ", isSuccess='" + this.isSuccess + '\'' +
          ", message='" + this.message + '\'' +
          ", accountList='" + this.accountList + '\'' +
          ", errorList='" + this.errorList + '\'' +
          '}';


    }
}
