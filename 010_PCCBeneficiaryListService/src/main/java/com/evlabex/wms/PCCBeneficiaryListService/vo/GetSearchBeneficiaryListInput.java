/*
 * Carries the parameters of a beneficiary search as a mutable holder marked with the framework's
 * @VO annotation. Callers fill it through setters and read it back through getters, and the class
 * does no validation or defaulting of its own. Three fields carry @Mandatory("BASE"): structure,
 * corpId and userId. Whatever acts on that marking lies outside this class, so an object built
 * here can still hold nulls in those fields.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchBeneficiaryListInput {
    @Mandatory("BASE")
    private String structure;
    private String tenant;
    private String userGroup;
    private String aliasName;
    private String accountNo;
    @Mandatory("BASE")
    private String corpId;
    /**
     * currentPage and pageSize are boxed Integers, so either may be null, and a caller that
     * unboxes a null one to int gets a NullPointerException. Zero or negative values are stored
     * without any check.
     */
    private Integer currentPage;
    private Integer pageSize;
    @Mandatory("BASE")
    private String userId;
    /**
     * This is a raw List, so its element type is unchecked. The setter keeps the caller's list
     * reference rather than a copy, so later changes to that list show through the getter.
     */
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    /**
     * Every value is wrapped in single quotes, numbers and the list included, and a null prints as
     * 'null'. For example, currentPage 2 appears as currentPage='2', and a null field reads the
     * same as the text "null".
     */
    public String toString() {
        return "GetSearchBeneficiaryListInput{"
            + "structure='" + structure + '\''
            + ", tenant='" + tenant + '\''
            + ", userGroup='" + userGroup + '\''
            + ", aliasName='" + aliasName + '\''
            + ", accountNo='" + accountNo + '\''
            + ", corpId='" + corpId + '\''
            + ", currentPage='" + currentPage + '\''
            + ", pageSize='" + pageSize + '\''
            + ", userId='" + userId + '\''
            + ", channelTenantIdList='" + channelTenantIdList + '\''
            + '}';
    }
}
