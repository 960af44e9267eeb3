/*
 * Holds the parameters of a paged, date-bounded activity log query as a mutable @VO bean: a caller
 * fills it through setters and a reader takes values back through getters, and the class has no
 * logic of its own. Nine of its nineteen fields carry @Mandatory("BASE"); the other ten have no
 * marker and may stay null. The map and lists are raw types, so their entry types are not checked
 * at compile time. Each setter stores the reference it is given, so a caller that keeps a list or
 * map can still change it after setting it.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetActivityLogByDateInput {
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    /**
     * From here down to identifierKey none of the fields is marked, so they can reach a reader as
     * null.
     */
    private String channelCode;
    private List tenantCodeList;
    private String identifierKey;
    @Mandatory(value = "BASE")
    private Long fromDate;
    @Mandatory(value = "BASE")
    private Long toDate;
    /**
     * sortColumn is a free String that nothing here checks against the field names.
     */
    private String sortColumn;
    private String branchCode;
    private String divisionCode;
    private String actionBy;
    private String actionType;
    @Mandatory(value = "BASE")
    private Integer page;
    @Mandatory(value = "BASE")
    private Integer pageSize;
    private String menuCode;
    @Mandatory(value = "BASE")
    private String userId;
    /**
     * Kept as plain text; the class never parses it or applies it to fromDate or toDate.
     */
    private String dateFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Every value is wrapped in single quotes, numbers and collections included, so a page of 2
     * prints as page='2' and an unset field prints as 'null'. Maps and lists print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "GetActivityLogByDateInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", identifierKey='" + identifierKey + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", sortColumn='" + sortColumn + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", divisionCode='" + divisionCode + '\'' +
                ", actionBy='" + actionBy + '\'' +
                ", actionType='" + actionType + '\'' +
                ", page='" + page + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
