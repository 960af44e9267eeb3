/*
 * Input for the account group search report. It filters by account group code, name and corp ID,
 * and carries a list of tenant IDs and a list of related tenant records. Only structure is marked
 * @Mandatory in BASE, so any filter field may be null. The class stores values only; how a null or
 * empty filter is treated is decided outside this class.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;

    /**
     * 检索租户Id集合
     */
    private List tenantIdList;
    
    
    /**
     * 相关的租户信息集合
     */
    private List tenant;
    
    /**
     * 账户组Code
     */
    private String accountGroupCode;
    
    /**
     * 账户组名称
     */
    private String accountGroupName;
    
    /**
     * 公司ID
     */
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Tenant IDs to search, as a raw List, so nothing checks that its elements are strings.
     */
    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }
    
    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }
    
    /**
     * Code and name filters are stored exactly as given, with no trimming or case folding.
     */
    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    } 

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }
    
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    /**
     * Prints all six fields, wrapping even the lists in single quotes.
     */
    public String toString() {
        return "ConstructSearchReportInput" + "{" +
            "structure='" + structure + "', " +
            "tenantIdList='" + tenantIdList + "', " +
            "tenant='" + tenant + "', " +
            "accountGroupCode='" + accountGroupCode + "', " +
            "accountGroupName='" + accountGroupName + "', " +
            "corpId='" + corpId + "'" +
            "}";
    }
}
