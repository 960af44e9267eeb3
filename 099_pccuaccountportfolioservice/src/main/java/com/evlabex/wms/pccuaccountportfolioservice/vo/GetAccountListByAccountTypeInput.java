/*
 * Holds the request for listing accounts by type: structure, a searchBy value, corporate id, user
 * id and account type, all strings behind plain setters and getters. Only structure is annotated
 * @Mandatory with value BASE.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountListByAccountTypeInput {

    @Mandatory(value = "BASE")
    private String structure;
    private String searchBy;
    private String corporateId;
    private String userId;
    private String accountType;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setSearchBy(String searchBy){
        this.searchBy = searchBy;
    }

    public String getSearchBy(){
        return searchBy;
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

    public void setAccountType(String accountType){
        this.accountType = accountType;
    }

    public String getAccountType(){
        return accountType;
    }

    @Override
    public String toString() {
        // Output follows field order, with any unset field shown as 'null' between quotes.
        return "GetAccountListByAccountTypeInput{" +
                "structure='" + structure + '\'' +
                ", searchBy='" + searchBy + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountType='" + accountType + '\'' +
                '}';
    }

}
