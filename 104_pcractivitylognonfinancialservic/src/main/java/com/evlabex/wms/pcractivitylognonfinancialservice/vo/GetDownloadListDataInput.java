/*
 * Gathers sixteen request values. A date range is held both as Long values and as display strings,
 * and tenant data comes as one Map and two Lists. Further Strings such as menuCode,
 * actionTypeCode, customerId and actionById sit beside a menuType and a dateFormat. Eight of the
 * sixteen fields are marked Mandatory BASE. Every setter stores its argument unchanged and every
 * getter returns it unchanged, so any checks or conversions belong to whoever builds or reads the
 * object.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDownloadListDataInput {
    /**
     * structure is one of eight fields here marked Mandatory BASE, and the other eight carry no
     * mark.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * A raw Map with no declared key or value types, kept by reference.
     */
    private Map additionalTitleMap;
    /**
     * fromDateString and todateString are separate from fromDate and toDate. Nothing in this class
     * keeps the two forms in step, so a caller that changes one must set the other itself.
     */
    private String fromDateString;
    /**
     * The field is todateString with a lower-case d, so its bean accessors are getTodateString and
     * setTodateString. That spelling differs from the toDate pattern used by the Long field.
     */
    private String todateString;
    private String userId;
    /**
     * The tenant data arrives in three shapes, a Map and two Lists, and all three are marked
     * Mandatory BASE. This class does not check that they describe the same tenants or have
     * matching sizes.
     */
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    private String menuCode;
    private String actionTypeCode;
    /**
     * fromDate and toDate are boxed Longs, both marked Mandatory BASE. No order between them is
     * enforced here, so a fromDate greater than toDate is stored as given.
     */
    @Mandatory(value = "BASE")
    private Long fromDate;
    @Mandatory(value = "BASE")
    private Long toDate;
    private String customerId;
    private String actionById;
    /**
     * menuType and dateFormat are the last two marked fields. Both are plain Strings kept without
     * validation.
     */
    @Mandatory(value = "BASE")
    private String menuType;
    @Mandatory(value = "BASE")
    private String dateFormat;

    public GetDownloadListDataInput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setAdditionalTitleMap(Map param) {
        additionalTitleMap = param;
    }

    public Map getAdditionalTitleMap() {
        return additionalTitleMap;
    }


    public void setFromDateString(String param) {
        fromDateString = param;
    }

    public String getFromDateString() {
        return fromDateString;
    }


    public void setTodateString(String param) {
        todateString = param;
    }

    public String getTodateString() {
        return todateString;
    }


    public void setUserId(String param) {
        userId = param;
    }

    public String getUserId() {
        return userId;
    }


    /**
     * Stores the caller's Map reference, so later edits to that map are seen through
     * getChannelTenantMap.
     */
    public void setChannelTenantMap(Map param) {
        channelTenantMap = param;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }


    public void setChannelTenantList(List param) {
        channelTenantList = param;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }


    public void setChannelTenantIdList(List param) {
        channelTenantIdList = param;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }


    public void setMenuCode(String param) {
        menuCode = param;
    }

    public String getMenuCode() {
        return menuCode;
    }


    public void setActionTypeCode(String param) {
        actionTypeCode = param;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }


    public void setFromDate(Long param) {
        fromDate = param;
    }

    public Long getFromDate() {
        return fromDate;
    }


    public void setToDate(Long param) {
        toDate = param;
    }

    public Long getToDate() {
        return toDate;
    }


    public void setCustomerId(String param) {
        customerId = param;
    }

    public String getCustomerId() {
        return customerId;
    }


    public void setActionById(String param) {
        actionById = param;
    }

    public String getActionById() {
        return actionById;
    }


    public void setMenuType(String param) {
        menuType = param;
    }

    public String getMenuType() {
        return menuType;
    }


    public void setDateFormat(String param) {
        dateFormat = param;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * Renders all sixteen fields in declaration order, quoting each. Lists and Maps appear through
     * their own toString inside the quotes, for example channelTenantList='[a, b]'.
     */
    @Override
    public String toString() {
        return "GetDownloadListDataInput{" +
                "structure='" + structure + '\'' +
                ", additionalTitleMap='" + additionalTitleMap + '\'' +
                ", fromDateString='" + fromDateString + '\'' +
                ", todateString='" + todateString + '\'' +
                ", userId='" + userId + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", actionTypeCode='" + actionTypeCode + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", customerId='" + customerId + '\'' +
                ", actionById='" + actionById + '\'' +
                ", menuType='" + menuType + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
