/*
 * Carries the account-type list response: a structure string, a success flag held as a String, a
 * message and a raw List of accounts. Each field has a setter and getter that do no checks.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListByAccountTypeOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Untyped List, so element types are not enforced, and the getter hands back the same list
     * object the setter received.
     */
    private List accountList;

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

    public void setAccountList(List accountList){
        this.accountList = accountList;
    }

    public List getAccountList(){
        return accountList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, wrapped in quotes.
        return "GetAccountListByAccountTypeOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountList='" + accountList + '\'' +
                '}';
    }

}
