package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetSearchUserBOInput
{

    @Mandatory("BASE")
    private java.lang.String  structure;
    /**
     * login, userId, userName, divisionCd, branchCd and status are plain Strings. An empty string
     * and null are both stored as given.
     */
    private java.lang.String login;
    private java.lang.String userId;
    private java.lang.String userName;
    private java.lang.String divisionCd;
    private java.lang.String branchCd;
    private java.lang.String status;
    /**
     * pageSize, currentPage and totalPage are boxed Integers, so any of them can be null. Unboxing
     * a null into an int throws NullPointerException. No range is enforced here, so zero or
     * negative values pass through unchanged.
     */
    private java.lang.Integer pageSize;
    private java.lang.Integer currentPage;
    @Mandatory("BASE")
    private java.util.Map     channelTenantMap;
    @Mandatory("BASE")
    private java.util.List    channelTenantList;
    @Mandatory("BASE")
    private java.util.List    channelTenantIdList;
    private java.lang.String channelCode;
    private java.util.List    tenantCodeList;
    private java.util.List    searchResultQuery;
    private java.lang.Integer totalPage;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field login.
    */
    public void setLogin( java.lang.String login ) {
        this.login = login;
    }

    /**
    * Call this method to get the value of field login.
    */
    public java.lang.String getLogin() {
        return this.login;
    }
    /**
    * Call this method to set the value of field userId.
    */
    public void setUserId( java.lang.String userId ) {
        this.userId = userId;
    }

    /**
    * Call this method to get the value of field userId.
    */
    public java.lang.String getUserId() {
        return this.userId;
    }
    /**
    * Call this method to set the value of field userName.
    */
    public void setUserName( java.lang.String userName ) {
        this.userName = userName;
    }

    /**
    * Call this method to get the value of field userName.
    */
    public java.lang.String getUserName() {
        return this.userName;
    }
    /**
    * Call this method to set the value of field divisionCd.
    */
    public void setDivisionCd( java.lang.String divisionCd ) {
        this.divisionCd = divisionCd;
    }

    /**
    * Call this method to get the value of field divisionCd.
    */
    public java.lang.String getDivisionCd() {
        return this.divisionCd;
    }
    /**
    * Call this method to set the value of field branchCd.
    */
    public void setBranchCd( java.lang.String branchCd ) {
        this.branchCd = branchCd;
    }

    /**
    * Call this method to get the value of field branchCd.
    */
    public java.lang.String getBranchCd() {
        return this.branchCd;
    }
    /**
    * Call this method to set the value of field status.
    */
    public void setStatus( java.lang.String status ) {
        this.status = status;
    }

    /**
    * Call this method to get the value of field status.
    */
    public java.lang.String getStatus() {
        return this.status;
    }
    /**
    * Call this method to set the value of field pageSize.
    */
    public void setPageSize( java.lang.Integer pageSize ) {
        // The value is stored as given, with no check for null, zero or a negative number.
        this.pageSize = pageSize;
    }

    /**
    * Call this method to get the value of field pageSize.
    */
    public java.lang.Integer getPageSize() {
        return this.pageSize;
    }
    /**
    * Call this method to set the value of field currentPage.
    */
    public void setCurrentPage( java.lang.Integer currentPage ) {
        this.currentPage = currentPage;
    }

    /**
    * Call this method to get the value of field currentPage.
    */
    public java.lang.Integer getCurrentPage() {
        return this.currentPage;
    }
    /**
    * Call this method to set the value of field channelTenantMap.
    */
    public void setChannelTenantMap( java.util.Map channelTenantMap ) {
        // The setter keeps the caller's map rather than a copy. Changes made to it later show
        // through getChannelTenantMap.
        this.channelTenantMap = channelTenantMap;
    }

    /**
    * Call this method to get the value of field channelTenantMap.
    */
    public java.util.Map getChannelTenantMap() {
        return this.channelTenantMap;
    }
    /**
    * Call this method to set the value of field channelTenantList.
    */
    public void setChannelTenantList( java.util.List channelTenantList ) {
        this.channelTenantList = channelTenantList;
    }

    /**
    * Call this method to get the value of field channelTenantList.
    */
    public java.util.List getChannelTenantList() {
        return this.channelTenantList;
    }
    /**
    * Call this method to set the value of field channelTenantIdList.
    */
    public void setChannelTenantIdList( java.util.List channelTenantIdList ) {
        this.channelTenantIdList = channelTenantIdList;
    }

    /**
    * Call this method to get the value of field channelTenantIdList.
    */
    public java.util.List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }
    /**
    * Call this method to set the value of field channelCode.
    */
    public void setChannelCode( java.lang.String channelCode ) {
        this.channelCode = channelCode;
    }

    /**
    * Call this method to get the value of field channelCode.
    */
    public java.lang.String getChannelCode() {
        return this.channelCode;
    }
    /**
    * Call this method to set the value of field tenantCodeList.
    */
    public void setTenantCodeList( java.util.List tenantCodeList ) {
        this.tenantCodeList = tenantCodeList;
    }

    /**
    * Call this method to get the value of field tenantCodeList.
    */
    public java.util.List getTenantCodeList() {
        return this.tenantCodeList;
    }
    /**
    * Call this method to set the value of field searchResultQuery.
    */
    public void setSearchResultQuery( java.util.List searchResultQuery ) {
        // The setter keeps the caller's list, not a copy.
        this.searchResultQuery = searchResultQuery;
    }

    /**
    * Call this method to get the value of field searchResultQuery.
    */
    public java.util.List getSearchResultQuery() {
        return this.searchResultQuery;
    }
    /**
    * Call this method to set the value of field totalPage.
    */
    public void setTotalPage( java.lang.Integer totalPage ) {
        this.totalPage = totalPage;
    }

    /**
    * Call this method to get the value of field totalPage.
    */
    public java.lang.Integer getTotalPage() {
        return this.totalPage;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        // A null field prints as 'null' in quotes. Integers print as digits, so pageSize 20 gives
        // pageSize='20', and lists and maps use their own toString. Example: userId "u1" with
        // currentPage null gives ..., userId='u1', ..., currentPage='null', ...
        StringBuilder sb = new StringBuilder();
        sb.append("GetSearchUserBOInput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", login").append("='").append(login).append('\'')
                .append(", userId").append("='").append(userId).append('\'')
                .append(", userName").append("='").append(userName).append('\'')
                .append(", divisionCd").append("='").append(divisionCd).append('\'')
                .append(", branchCd").append("='").append(branchCd).append('\'')
                .append(", status").append("='").append(status).append('\'')
                .append(", pageSize").append("='").append(pageSize).append('\'')
                .append(", currentPage").append("='").append(currentPage).append('\'')
                .append(", channelTenantMap").append("='").append(channelTenantMap).append('\'')
                .append(", channelTenantList").append("='").append(channelTenantList).append('\'')
                .append(", channelTenantIdList").append("='").append(channelTenantIdList).append('\'')
                .append(", channelCode").append("='").append(channelCode).append('\'')
                .append(", tenantCodeList").append("='").append(tenantCodeList).append('\'')
                .append(", searchResultQuery").append("='").append(searchResultQuery).append('\'')
                .append(", totalPage").append("='").append(totalPage).append('\'')
                .append('}');
        return sb.toString();
    }
}
