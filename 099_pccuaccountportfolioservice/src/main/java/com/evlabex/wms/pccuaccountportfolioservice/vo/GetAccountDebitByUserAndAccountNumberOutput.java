/*
 * Carries one response as four mutable fields: a structure string, a success flag held as a String
 * rather than a boolean, a message, and an untyped Map of account detail. Each field has a plain
 * setter and getter that perform no checks.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountDebitByUserAndAccountNumberOutput {

    private String structure;

    private String isSuccess;

    private String message;

    private Map accountDetail;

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
     * Stores the caller's Map reference as given, with no copy, so later changes to that map show
     * through getAccountDetail.
     */
    public void setAccountDetail(Map accountDetail){
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail(){
        return accountDetail;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, and accountDetail is rendered
        // through the Map's own toString.
        return "GetAccountDebitByUserAndAccountNumberOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountDetail='" + accountDetail + '\'' +
                '}';
    }

}
