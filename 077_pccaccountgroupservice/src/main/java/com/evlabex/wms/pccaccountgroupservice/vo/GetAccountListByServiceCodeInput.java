/*
 * Input value object for fetching accounts by service code. It carries account number and name
 * filters, tenant code, account group, service and menu codes, and page and limit for paging. Only
 * structure carries the framework's Mandatory annotation, so every other field may be null. The
 * class stores values as given and does no validation or trimming.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountListByServiceCodeInput {

    @Mandatory("BASE")
    private String structure;
    private String accountNo;
    private String accountName;
    /**
     * page and limit are boxed Integers, so an unset value is null; code that multiplies page by
     * limit must check for that first.
     */
    private Integer page;
    private Integer limit;
    private String tenantCode;
    private String accountGroup;
    private String serviceCode;
    private String menuCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    /**
     * Prints every field in declaration order, each in single quotes, so a null page shows as
     * page='null' rather than being left out.
     */
    public String toString() {
        return "GetAccountListByServiceCodeInput{" + "structure='" + structure + '\'' + ", accountNo='" + accountNo + '\'' + ", accountName='" + accountName + '\'' + ", page='" + page + '\'' + ", limit='" + limit + '\'' + ", tenantCode='" + tenantCode + '\'' + ", accountGroup='" + accountGroup + '\'' + ", serviceCode='" + serviceCode + '\'' + ", menuCode='" + menuCode + '\'' + '}';
    }

}
