/*
 * Holds the request for a history log lookup by reference number: a structure string, a type, the
 * reference number, a sort column and direction, the caller's channel-tenant map and two lists,
 * and a user id. Five of the nine fields carry @Mandatory("BASE"). The other four, type,
 * systemReferenceNo, sortColumn and sortType, carry no such mark.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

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
     * sortColumn and sortType are free-form strings, and this class enforces no allowed set of
     * columns or directions.
     */
    private String sortColumn;

    private String sortType;

    /**
     * The three channel-tenant fields are raw Map and List types, so their element types are
     * unchecked. Their setters store the caller's collections by reference.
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
        // Collections are rendered through their own toString inside single quotes, so a large
        // tenant list makes this string long.
        return "GetHistroyLogByRefNoInput{" +
                "structure='" + structure + '\'' +
                ", type='" + type + '\'' +
                ", systemReferenceNo='" + systemReferenceNo + '\'' +
                ", sortColumn='" + sortColumn + '\'' +
                ", sortType='" + sortType + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
