/*
 * Search request made of the mandatory structure string plus optional filters: user, group, role,
 * approval level, account group, login, status and corpId. It also holds two tenant lists, a list
 * named stillLoginDroplist, and the paging values currentPage and pageSize. Every field is
 * independent and stored as given, with no defaults or range checks, so any filter may be null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserMaintenanceInput {
    /**
     * Only structure carries the Mandatory annotation with the BASE value; every filter below may
     * be absent.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * tenant and tenantIdList are separate raw lists. Nothing here keeps them in step or checks
     * that they hold the same tenants.
     */
    private List tenant;
    private List tenantIdList;
    /**
     * Filters are held as text, even status and login, and no format is enforced.
     */
    private String userId;
    private String userName;
    private String userGroup;
    private String userRole;
    private String approvalLevel;
    private String accountGroup;
    private String login;
    private String status;
    private String corpId;
    /**
     * Raw list kept by reference; its elements have no declared type.
     */
    private List stillLoginDroplist;
    /**
     * Paging values are boxed Integers, so an unset value is null rather than 0, and nothing stops
     * a zero or negative value. A reader that unboxes one into an int without a null check gets a
     * NullPointerException.
     */
    private Integer currentPage;
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * setTenant and setTenantIdList keep the caller's list reference, so the caller's later edits
     * show in this object.
     */
    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return this.tenant;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserGroup() {
        return this.userGroup;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserRole() {
        return this.userRole;
    }

    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    public String getApprovalLevel() {
        return this.approvalLevel;
    }

    public void setAccountGroup(String accountGroup) {
        this.accountGroup = accountGroup;
    }

    public String getAccountGroup() {
        return this.accountGroup;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getLogin() {
        return this.login;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setStillLoginDroplist(List stillLoginDroplist) {
        this.stillLoginDroplist = stillLoginDroplist;
    }

    public List getStillLoginDroplist() {
        return this.stillLoginDroplist;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * Lists every field in declaration order and quotes the Integers too. For example, currentPage
     * 1 and pageSize 20 print as currentPage='1', pageSize='20'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserMaintenanceInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", tenant='" + tenant + '\'');
        sb.append(", tenantIdList='" + tenantIdList + '\'');
        sb.append(", userId='" + userId + '\'');
        sb.append(", userName='" + userName + '\'');
        sb.append(", userGroup='" + userGroup + '\'');
        sb.append(", userRole='" + userRole + '\'');
        sb.append(", approvalLevel='" + approvalLevel + '\'');
        sb.append(", accountGroup='" + accountGroup + '\'');
        sb.append(", login='" + login + '\'');
        sb.append(", status='" + status + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", stillLoginDroplist='" + stillLoginDroplist + '\'');
        sb.append(", currentPage='" + currentPage + '\'');
        sb.append(", pageSize='" + pageSize + '\'');
        sb.append('}');

        return sb.toString();
    }
}
