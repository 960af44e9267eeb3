/*
 * Holds the request for listing a user's accounts: structure, corporate id and user id are each
 * annotated @Mandatory with value BASE, and accountNo and accountName come without that marker.
 * Every field is a String with a plain setter and getter.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountListByUserInput {

	@Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String corporateId;
    @Mandatory(value = "BASE")
    private String userId;
    private String accountNo;
    private String accountName;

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

    public void setAccountName(String accountName){
        this.accountName = accountName;
    }

    public String getAccountName(){
        return accountName;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and an unset field shows as 'null' inside quotes.
        // Values are concatenated unescaped, so a quote inside a value is printed as it is.
        return "GetAccountListByUserInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountName='" + accountName + '\'' +
                '}';
    }

}
