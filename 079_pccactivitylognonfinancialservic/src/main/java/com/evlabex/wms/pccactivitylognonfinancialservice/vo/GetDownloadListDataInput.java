/*
 * Carries the filter set for building a download list. It holds channel-tenant collections, a
 * numeric date range with matching date texts, optional menu, action and customer filters, and the
 * date format and extra titles for the output. Fields are filled through setters and read back as
 * the same references, with no copying or checks here. Eight fields carry @Mandatory with BASE.
 * Compared with the date-query input, it drops page and pageSize and adds menuType and dateFormat
 * to the marked set.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDownloadListDataInput
{
	public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    /**
     * additionalTitleMap is raw-typed and unmarked, so it may be null or hold any key and value
     * types.
     */
    public void setAdditionalTitleMap(Map additionalTitleMap) {
        this.additionalTitleMap = additionalTitleMap;
    }

    public Map getAdditionalTitleMap() {
        return this.additionalTitleMap;
    }

    /**
     * The text forms of the dates sit beside the Long fromDate and toDate, and nothing here keeps
     * the two forms in step. Setting fromDate does not change fromDateString, and the reverse also
     * holds.
     */
    public void setFromDateString(String fromDateString) {
        this.fromDateString = fromDateString;
    }

    public String getFromDateString() {
        return this.fromDateString;
    }

    public void setTodateString(String todateString) {
        this.todateString = todateString;
    }

    public String getTodateString() {
        return this.todateString;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * The three channel-tenant collections are raw and held by reference. Each is marked
     * mandatory, though an empty map or list is still a non-null value.
     */
    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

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
     * The bounds are boxed, so they stay null until set, and this class checks no order between
     * them.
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
     * dateFormat is only text here. It is not parsed or validated when set, so a bad pattern
     * surfaces only where it is used.
     */
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

        
    /**
     * All sixteen fields appear in declaration order, each in single quotes, with null printed as
     * 'null'. Map and list values print through their own toString.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("GetDownloadListDataInput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", additionalTitleMap='").append(this.additionalTitleMap).append('\'');
        result.append(", fromDateString='").append(this.fromDateString).append('\'');
        result.append(", todateString='").append(this.todateString).append('\'');
        result.append(", userId='").append(this.userId).append('\'');
        result.append(", channelTenantMap='").append(this.channelTenantMap).append('\'');
        result.append(", channelTenantList='").append(this.channelTenantList).append('\'');
        result.append(", channelTenantIdList='").append(this.channelTenantIdList).append('\'');
        result.append(", menuCode='").append(this.menuCode).append('\'');
        result.append(", actionTypeCode='").append(this.actionTypeCode).append('\'');
        result.append(", fromDate='").append(this.fromDate).append('\'');
        result.append(", toDate='").append(this.toDate).append('\'');
        result.append(", customerId='").append(this.customerId).append('\'');
        result.append(", actionById='").append(this.actionById).append('\'');
        result.append(", menuType='").append(this.menuType).append('\'');
        result.append(", dateFormat='").append(this.dateFormat).append('\'');
        result.append('}');
        return result.toString();
    }
    
    /**
     * The marked fields are structure, the three channel-tenant collections, both Long dates,
     * menuType and dateFormat. The date strings, userId, menuCode, actionTypeCode, customerId and
     * actionById are unmarked.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private Map additionalTitleMap;
    private String fromDateString;
    private String todateString;
    private String userId;
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    private String menuCode;
    private String actionTypeCode;
    @Mandatory(value = "BASE")
    private Long fromDate;
    @Mandatory(value = "BASE")
    private Long toDate;
    private String customerId;
    private String actionById;
    @Mandatory(value = "BASE")
    private String menuType;
    @Mandatory(value = "BASE")
    private String dateFormat;
}
