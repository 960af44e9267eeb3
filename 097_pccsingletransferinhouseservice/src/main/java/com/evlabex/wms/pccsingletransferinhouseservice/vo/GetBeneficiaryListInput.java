/*
 * Carries the parameters of a beneficiary list request: a limit and page pair, four identifier
 * strings and an alias. The class only stores and returns these values. It neither checks them nor
 * fills in defaults, so any field that is never set stays null.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBeneficiaryListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * limit and page are boxed Integers, so null marks them as unset, and code that unboxes a null
     * one to int throws NullPointerException. No range is enforced, so zero or negative values are
     * kept as given.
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
        StringBuilder b = new StringBuilder();
        b.append("GetBeneficiaryListInput{");
        b.append("structure='").append(structure).append('\'');
        // Numbers are quoted like strings, so a page of 2 prints as page='2' and an unset one as
        // page='null'.
        b.append(", limit='").append(limit).append('\'');
        b.append(", page='").append(page).append('\'');
        b.append(", userGroupId='").append(userGroupId).append('\'');
        b.append(", corpId='").append(corpId).append('\'');
        b.append(", accountNo='").append(accountNo).append('\'');
        b.append(", aliasName='").append(aliasName).append('\'');
        b.append('}');
        return b.toString();
    }
}
