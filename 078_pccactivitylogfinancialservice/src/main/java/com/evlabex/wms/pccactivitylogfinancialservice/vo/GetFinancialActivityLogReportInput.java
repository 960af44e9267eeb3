/*
 * Input value object gathering every filter for a financial activity log report: sorting, user and
 * customer identity, channel and tenant scoping, a date range, and menu, action, service, billing,
 * account, institution and success filters. It also holds an uploaded file name and paging values.
 * All fields are plain holders set one by one. The class does not relate them to each other or
 * check any of them, so a caller can set a toDate before fromDate and it is kept as is. Only
 * structure carries the Mandatory annotation.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;
import java.util.Map;

@VO
public class GetFinancialActivityLogReportInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Sort column and direction are free text; nothing here limits them to known column names or
     * to a fixed set of directions.
     */
    private String sortColumn;
    private String sortType;
    /**
     * type is free text; nothing in the class ties it to any fixed set of values.
     */
    private String type;
    private String userId;
    /**
     * Channel and tenant scoping arrives in three raw forms, a map and two lists. Each is stored
     * by reference with no element types, and the class gives no rule for which one a reader
     * should prefer.
     */
    private Map channelTenantMap;
    private List channelTenantList;
    private List channelTenantIdList;
    private String channelCode;
    /**
     * A list of tenant codes sits beside the single channelCode; both may be set at once and
     * nothing here reconciles them.
     */
    private List tenantCodeList;
    private String customerId;
    /**
     * fromDate and toDate are boxed Longs, so either bound may be null; no ordering between them
     * is checked.
     */
    private Long fromDate;
    private Long toDate;
    private String menuCode;
    /**
     * actionById and actionTypeCode are separate free text filters, each kept exactly as set.
     */
    private String actionById;
    private String actionTypeCode;
    private String serviceCode;
    private String billingId;
    private String debitAccountNo;
    private String institutionCode;
    /**
     * successFlag is text, not a boolean, so any string value is accepted and kept.
     */
    private String successFlag;
    private String fileUploadName;
    /**
     * Boxed Integers for paging: an unset value is null rather than zero, and unboxing a null in
     * arithmetic throws NullPointerException.
     */
    private Integer page;
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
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

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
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

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return actionById;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return billingId;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    public String getSuccessFlag() {
        return successFlag;
    }

    public void setFileUploadName(String fileUploadName) {
        this.fileUploadName = fileUploadName;
    }

    public String getFileUploadName() {
        return fileUploadName;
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

    public String toString() {
        // Lists all 24 fields in declaration order. Maps and lists print through their own
        // toString inside quotes, so an ArrayList of A and B shows as tenantCodeList='[A, B]', and
        // null fields print as 'null'.
        return "GetFinancialActivityLogReportInput{" + "structure='" + structure + '\'' + ", sortColumn='" + sortColumn + '\'' + ", sortType='" + sortType + '\'' + ", type='" + type + '\'' + ", userId='" + userId + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelTenantList='" + channelTenantList + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", channelCode='" + channelCode + '\'' + ", tenantCodeList='" + tenantCodeList + '\'' + ", customerId='" + customerId + '\'' + ", fromDate='" + fromDate + '\'' + ", toDate='" + toDate + '\'' + ", menuCode='" + menuCode + '\'' + ", actionById='" + actionById + '\'' + ", actionTypeCode='" + actionTypeCode + '\'' + ", serviceCode='" + serviceCode + '\'' + ", billingId='" + billingId + '\'' + ", debitAccountNo='" + debitAccountNo + '\'' + ", institutionCode='" + institutionCode + '\'' + ", successFlag='" + successFlag + '\'' + ", fileUploadName='" + fileUploadName + '\'' + ", page='" + page + '\'' + ", pageSize='" + pageSize + '\'' + '}';
    }

}
