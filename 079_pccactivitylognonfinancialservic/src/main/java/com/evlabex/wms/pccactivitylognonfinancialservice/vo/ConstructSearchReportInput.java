/*
 * Holds the parameters for building an activity-log search report. These are a date window given
 * as two Long values, channel tenant data in three forms (a Map and two Lists), and optional
 * filters on menu, action type, customer, status and acting user. Six fields are annotated
 * Mandatory with BASE: structure, channelTenantMap, channelTenantList, channelTenantIdList,
 * fromDate and toDate. Collections are stored by reference, not copied.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructSearchReportInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * additionalMap is an optional raw Map with no annotation, and this class fixes none of its
     * keys.
     */
    private Map additionalMap;
    private String userId;
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    private String menuCode;
    private String actionTypeCode;
    /**
     * fromDate and toDate are boxed Longs, and the class does not check that fromDate is at most
     * toDate, so a window such as fromDate 200 and toDate 100 is stored as given.
     */
    @Mandatory(value = "BASE")
    private Long fromDate;
    @Mandatory(value = "BASE")
    private Long toDate;
    /**
     * customerId, status and actionById are optional filters that stay null unless their setters
     * are called.
     */
    private String customerId;
    private String status;
    private String actionById;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Keeps the caller's Map itself, so later edits by the caller are visible to anything reading
     * getAdditionalMap.
     */
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return actionById;
    }

    /**
     * fromDate prints inside quotes, e.g. fromDate='100', and Map and List fields print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "ConstructSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", userId='" + userId + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", customerId='" + customerId + '\'' +
                ", status='" + status + '\'' +
                ", actionById='" + actionById + '\'' +
                '}';
    }
}
