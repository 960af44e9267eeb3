/*
 * Holds the result of formatting beneficiary data: a success marker, a message and a new account
 * list, each with a plain setter and getter.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FormatBeneDataForUIDataOutput {
    private String structure;
    
    private String isSuccess;
    
    private String message;
    
    /**
     * A raw List field separate from the input's accountList. Nothing in these two classes links
     * or copies one list to the other, and the caller's reference is stored as is.
     */
    private List newAccountList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setNewAccountList(List newAccountList) {
        this.newAccountList = newAccountList;
    }

    public List getNewAccountList() {
        return newAccountList;
    }

    @Override
    public String toString() {
        return "FormatBeneDataForUIDataOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", newAccountList='" + newAccountList + '\'' + '}';
    }
}
