/*
 * Carries the query for a paged beneficiary list: a page number and size, plus user group,
 * corporate, account number and alias filters. The class only stores and returns these values; it
 * sets no defaults and checks no ranges, so any paging rules belong to the code that reads it.
 * Only structure carries @Mandatory("BASE").
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBeneficiaryListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * limit and page are boxed Integers: either may be null, zero or negative values are stored as
     * given, and unboxing an unset one throws NullPointerException.
     */
    private Integer limit;
    private Integer page;
    private String userGroupId;
    private String corpId;
    private String accountNo;
    private String aliasName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }

    @Override
    public String toString() {
        return "GetBeneficiaryListInput{" +
                "structure='" + structure + '\'' +
                ", limit='" + limit + '\'' +
                ", page='" + page + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", corpId='" + corpId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", aliasName='" + aliasName + '\'' +
                '}';
    }
}
