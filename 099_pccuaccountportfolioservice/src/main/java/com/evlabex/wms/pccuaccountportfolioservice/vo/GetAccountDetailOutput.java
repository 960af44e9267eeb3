/*
 * Carries a detail response as a structure string, a success flag kept as a String, a message and
 * a raw Map of account detail. Each field has a setter and getter that do no checks.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountDetailOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map type, so keys and values are not type checked and callers must cast what they read
     * back.
     */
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

    public void setAccountDetail(Map accountDetail){
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail(){
        return accountDetail;
    }

    @Override
    public String toString() {
        // Null fields render as 'null' within the quotes.
        return "GetAccountDetailOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountDetail='" + accountDetail + '\'' +
                '}';
    }

}
