/*
 * Carries the query for looking up history log entries by a system reference number. It holds the
 * reference and a type string, an optional sort column and direction, a user id, and a
 * channel-tenant scope given in three forms: a map, a list and an id list. Five of its nine fields
 * are marked mandatory under BASE; the other four may stay null.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetHistroyLogByRefNoInput {

    @Mandatory("BASE")
    private String structure;

    private String type;

    private String systemReferenceNo;

    /**
     * Sort column and sort type are free strings; nothing here limits them to known columns or
     * directions.
     */
    private String sortColumn;

    private String sortType;

    /**
     * The channel-tenant scope comes as a raw Map and two raw Lists, each marked mandatory;
     * nothing here keeps the three consistent with one another.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;

    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channelTenantIdList;

    @Mandatory("BASE")
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Map and list fields print through their own toString inside quotes, and null fields
        // print as null.
        return "GetHistroyLogByRefNoInput{" + "structure='" + structure + '\'' + ", type='" + type + '\'' + ", systemReferenceNo='" + systemReferenceNo + '\'' + ", sortColumn='" + sortColumn + '\'' + ", sortType='" + sortType + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelTenantList='" + channelTenantList + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", userId='" + userId + '\'' + '}';
    }
}
