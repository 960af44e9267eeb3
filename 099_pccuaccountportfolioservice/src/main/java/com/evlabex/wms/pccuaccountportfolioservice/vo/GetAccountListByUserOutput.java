/*
 * Carries the user account list response: a structure string, a raw List of accounts, a success
 * flag kept as a String, and a message. Each field sits behind a setter and getter with no checks.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListByUserOutput {

    private String structure;
    /**
     * Raw List with no element type, and the getter returns the exact reference that was set.
     */
    private List listAccount;
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setListAccount(List listAccount){
        this.listAccount = listAccount;
    }

    public List getListAccount(){
        return listAccount;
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

    @Override
    public String toString() {
        // The list renders through its own toString inside quotes.
        return "GetAccountListByUserOutput{" +
                "structure='" + structure + '\'' +
                ", listAccount='" + listAccount + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
