/*
 * Holds the request for a date-bounded, paged lookup of activity-log entries. A caller fills the
 * fields through the setters and the receiver reads them back through the getters. Each setter
 * stores the reference it is given, and each getter returns that same reference, so a map or list
 * set here and later changed by its owner shows the change. Eight fields carry @Mandatory with the
 * BASE value: structure, the three channel-tenant collections, both dates, page and pageSize. The
 * other eight may stay null.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetActivityLogByDateInput
{
	public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * The map is raw-typed, so nothing here limits its key or value types. Whatever the caller
     * puts in is passed through unchanged, and any cast happens where it is read.
     */
    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    /**
     * Both list setters take raw lists and keep the caller's instance, not a copy, so later
     * additions by the caller show up in what the getters return.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return this.actionTypeCode;
    }

    /**
     * fromDate and toDate are boxed Longs, so either may be null, and a caller that unboxes one
     * into a long gets a NullPointerException. This class does not check that fromDate comes
     * before toDate.
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return this.fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return this.toDate;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * page and pageSize are boxed too, and no range is imposed here, so zero or negative values
     * are stored as given.
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return this.actionById;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getMenuType() {
        return this.menuType;
    }

    
    /**
     * Wraps every value in single quotes, including maps, lists and numbers. A null field prints
     * as 'null' because StringBuilder.append writes the text null for a null reference. For
     * example, page 2 and pageSize 20 appear as page='2', pageSize='20'. Map and list contents
     * come from their own toString, so a large channelTenantMap makes a long line. All sixteen
     * fields appear in declaration order.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("GetActivityLogByDateInput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", type='").append(this.type).append('\'');
        result.append(", userId='").append(this.userId).append('\'');
        result.append(", channelTenantMap='").append(this.channelTenantMap).append('\'');
        result.append(", channelTenantList='").append(this.channelTenantList).append('\'');
        result.append(", channelTenantIdList='").append(this.channelTenantIdList).append('\'');
        result.append(", menuCode='").append(this.menuCode).append('\'');
        result.append(", actionTypeCode='").append(this.actionTypeCode).append('\'');
        result.append(", fromDate='").append(this.fromDate).append('\'');
        result.append(", toDate='").append(this.toDate).append('\'');
        result.append(", customerId='").append(this.customerId).append('\'');
        result.append(", page='").append(this.page).append('\'');
        result.append(", pageSize='").append(this.pageSize).append('\'');
        result.append(", status='").append(this.status).append('\'');
        result.append(", actionById='").append(this.actionById).append('\'');
        result.append(", menuType='").append(this.menuType).append('\'');
        result.append('}');
        return result.toString();
    }
    
    /**
     * Marked mandatory under BASE, like the three channel-tenant collections, both dates and both
     * paging fields. type, userId, menuCode, actionTypeCode, customerId, status, actionById and
     * menuType carry no marker.
     */
    @Mandatory(value="BASE")
    private String structure;
    private String type;
    private String userId;
    @Mandatory(value="BASE")
    private Map channelTenantMap;
    @Mandatory(value="BASE")
    private List channelTenantList;
    @Mandatory(value="BASE")
    private List channelTenantIdList;
    private String menuCode;
    private String actionTypeCode;
    /**
     * Both date bounds are marked, so the marked set asks for a range with two ends rather than an
     * open one.
     */
    @Mandatory(value="BASE")
    private Long fromDate;
    @Mandatory(value="BASE")
    private Long toDate;
    private String customerId;
    @Mandatory(value="BASE")
    private Integer page;
    @Mandatory(value="BASE")
    private Integer pageSize;
    private String status;
    private String actionById;
    private String menuType;
}
