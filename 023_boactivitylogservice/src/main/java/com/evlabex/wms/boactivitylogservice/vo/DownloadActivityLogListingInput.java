/*
 * Carries the filters for the download-listing operation. Four fields are marked @Mandatory with
 * BASE: structure, channelTenantMap, channelTenantList and channelTenantIdList. The rest,
 * including the date range, sort column, and the branch, division, action and menu filters, are
 * unmarked. Every Map and List is raw and stored by reference, so the caller and this object share
 * the same collection.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DownloadActivityLogListingInput {
    @Mandatory("BASE")
    private String structure;
    private Map additionalMap;
    @Mandatory("BASE")
    private Map channelTenantMap;
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * channelCode and tenantCodeList are unmarked, unlike the three channel-tenant collections
     * above, so they may stay null.
     */
    private String channelCode;
    private List tenantCodeList;
    private String identifierKey;
    /**
     * fromDate and toDate are boxed Longs that default to null. Nothing in this class relates the
     * two, so a fromDate greater than toDate is stored as given, and unboxing a null one would
     * throw NullPointerException.
     */
    private Long fromDate;
    private Long toDate;
    private String sortColumn;
    private String branchCode;
    private String divisionCode;
    private String actionBy;
    private String actionType;
    private String menuCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    /**
     * Stores the caller's Map reference, not a copy, so changes the caller makes afterwards are
     * visible through getChannelTenantMap; the List setters behave the same way.
     */
    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setIdentifierKey(String identifierKey) {
        this.identifierKey = identifierKey;
    }

    public String getIdentifierKey() {
        return identifierKey;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public void setActionBy(String actionBy) {
        this.actionBy = actionBy;
    }

    public String getActionBy() {
        return actionBy;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    /**
     * Quotes every value regardless of type, so a null prints as 'null' and a Long of 7 as
     * fromDate='7'; Maps and Lists print through their own toString.
     */
    public String toString() {
        return "DownloadActivityLogListingInput{" + "structure='" + structure + "', " + "additionalMap='" + additionalMap + "', " +
               "channelTenantMap='" + channelTenantMap + "', " + "channelTenantList='" + channelTenantList + "', " + "channelTenantIdList='" +
               channelTenantIdList + "', " + "channelCode='" + channelCode + "', " + "tenantCodeList='" + tenantCodeList + "', " + "identifierKey='" +
               identifierKey + "', " + "fromDate='" + fromDate + "', " + "toDate='" + toDate + "', " + "sortColumn='" + sortColumn + "', " +
               "branchCode='" + branchCode + "', " + "divisionCode='" + divisionCode + "', " + "actionBy='" + actionBy + "', " + "actionType='" +
               actionType + "', " + "menuCode='" + menuCode + "'" + "}";
    }
}
