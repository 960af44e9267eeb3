/*
 * Holds a paged account search request. Structure, corporate id, user id, page size and current
 * page are annotated @Mandatory with value BASE. accountType, accountNo and accountName are
 * filters without that marker. The paging values are boxed Integers, so they can be null, and
 * nothing here checks their range.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountListForSearchInput {

    @Mandatory(value = "BASE")
    private String structure;

    private String accountType;

    @Mandatory(value = "BASE")
    private String corporateId;

    @Mandatory(value = "BASE")
    private String userId;

    private String accountNo;

    private String accountName;

    /**
     * The setter does no range check, so zero, negative or null values are stored as given.
     */
    @Mandatory(value = "BASE")
    private Integer pageSize;

    /**
     * currentPage is stored as given, and this class does not fix whether counting starts at zero
     * or one.
     */
    @Mandatory(value = "BASE")
    private Integer currentPage;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setAccountType(String accountType){
        this.accountType = accountType;
    }

    public String getAccountType(){
        return accountType;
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

    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }

    public Integer getPageSize(){
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage(){
        return currentPage;
    }

    @Override
    public String toString() {
        // pageSize and currentPage are printed inside quotes like the strings, and a null Integer
        // prints as 'null'.
        return "GetAccountListForSearchInput{" +
                "structure='" + structure + '\'' +
                ", accountType='" + accountType + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountName='" + accountName + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
    }

}
