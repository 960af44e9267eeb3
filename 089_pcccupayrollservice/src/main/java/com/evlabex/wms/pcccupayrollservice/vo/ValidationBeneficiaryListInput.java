/*
 * Gathers the input for a beneficiary-list check: the structure, service code, user group id,
 * account number and corp id, all tagged BASE, plus an error list. The class only stores and
 * returns values. No logic ties the identifiers together, and every field is null until its setter
 * runs.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * errorList is the only field without the BASE tag. It is a raw List, so its element type is not
 * checked. The setter keeps the caller's list rather than a copy.
 */
@VO
public class ValidationBeneficiaryListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * No list is created by default, so getErrorList returns null until setErrorList is called,
     * and callers must check before iterating.
     */
    private List errorList;
    @Mandatory("BASE")
    private String serviceCode;
    @Mandatory("BASE")
    private String userGroupId;
    /**
     * accountNo and corpId are plain strings with no trimming or format check here, so leading
     * zeros and spaces are kept as given.
     */
    @Mandatory("BASE")
    private String accountNo;
    @Mandatory("BASE")
    private String corpId;

    /**
     * Setters accept null for the BASE-tagged fields too, and nothing in this class rejects it.
     */
    public void setStructure(String structure){
        this.structure = structure;
    }


    public String getStructure(){
        return this.structure;
    }
    public void setErrorList(List errorList){
        this.errorList = errorList;
    }


    public List getErrorList(){
        return this.errorList;
    }
    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }


    public String getServiceCode(){
        return this.serviceCode;
    }
    public void setUserGroupId(String userGroupId){
        this.userGroupId = userGroupId;
    }


    public String getUserGroupId(){
        return this.userGroupId;
    }
    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }


    public String getAccountNo(){
        return this.accountNo;
    }
    public void setCorpId(String corpId){
        this.corpId = corpId;
    }


    public String getCorpId(){
        return this.corpId;
    }
    @Override
    public String toString(){

        // The list prints through its own toString inside quotes. A null list shows as 'null', and
        // a long list makes a long string.
        return "ValidationBeneficiaryListInput{" +
          "structure='" + this.structure + '\'' +
          ", errorList='" + this.errorList + '\'' +
          ", serviceCode='" + this.serviceCode + '\'' +
          ", userGroupId='" + this.userGroupId + '\'' +
          ", accountNo='" + this.accountNo + '\'' +
          ", corpId='" + this.corpId + '\'' +
          '}';


    }
}
