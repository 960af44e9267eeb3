/*
 * Holds the request parameters for an account detail lookup: structure, corporate id, user id, an
 * account number and a date format, all plain strings behind setters and getters. Four of the five
 * fields carry @Mandatory with value BASE, and accountNo is the only one without that marker.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountDetailInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String corporateId;
    @Mandatory(value = "BASE")
    private String userId;
    private String accountNo;
    @Mandatory(value = "BASE")
    private String dateFormat;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }

    public String getAccountNo(){
        return accountNo;
    }

    public void setDateFormat(String dateFormat){
        this.dateFormat = dateFormat;
    }

    public String getDateFormat(){
        return dateFormat;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and any field left unset is shown as 'null' between
        // the quotes.
        return "GetAccountDetailInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
