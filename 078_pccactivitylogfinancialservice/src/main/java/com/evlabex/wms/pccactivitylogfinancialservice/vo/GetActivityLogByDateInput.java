/*
 * Collects thirty-two search values in one mutable bean: scope values such as structure, searchBy
 * and three channel-tenant collections, paging through page and pageSize, a fromDate and toDate
 * pair, and many optional filters on menu, action, customer, reference, amount, currency and
 * status. Seven fields carry @Mandatory("BASE"), namely structure, searchBy, channelTenantMap,
 * channelTenantList, channelTenantIdList, page and pageSize, but no setter enforces it, so any
 * field may still be null here. Setters store references as given and getters return them, so
 * collections stay shared with the caller.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetActivityLogByDateInput {
    @Mandatory("BASE") private String structure;
    /**
     * searchBy is a free String; nothing here restricts it to a fixed set, so a misspelled value
     * passes through unchanged.
     */
    @Mandatory("BASE") private String searchBy;
    private String dateFlag;
    /**
     * amountCriteriaQuery is plain text held beside the typed trxAmount; the two are separate
     * fields and neither is derived from the other here.
     */
    private String amountCriteriaQuery;
    private String type;
    /**
     * isHistory is a boxed Integer, so it may be null or any int value; no mapping to true or
     * false is made here.
     */
    private Integer isHistory;
    private String userId;
    /**
     * The three channel-tenant fields are raw Map and List types, so element types are unchecked;
     * channelTenantMap and channelTenantList share names and types with fields of
     * GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput, though nothing here copies
     * between them.
     */
    @Mandatory("BASE") private Map channelTenantMap;
    @Mandatory("BASE") private List channelTenantList;
    @Mandatory("BASE") private List channelTenantIdList;
    private String menuCode;
    private String actionTypeCode;
    /**
     * fromDate and toDate are boxed Longs with no unit stated and no check that fromDate is not
     * after toDate; either may be null, and unboxing a null into a long throws
     * NullPointerException.
     */
    private Long fromDate;
    private Long toDate;
    private String actionByName;
    private String customerId;
    /**
     * page and pageSize are boxed Integers with no range check, so zero, negative or null values
     * are stored as given; auto-unboxing a null one throws NullPointerException.
     */
    @Mandatory("BASE") private Integer page;
    @Mandatory("BASE") private Integer pageSize;
    private String billingId;
    private String institutionCode;
    private String serviceCode;
    private String debitAccountNo;
    private String fileUploadName;
    private String systemReferenceNo;
    private String customerReferenceNo;
    private String versionNo;
    /**
     * trxAmount is a BigDecimal, so an amount keeps its exact decimal scale; toString prints it
     * through BigDecimal.toString, which can use exponent form such as 1E+3.
     */
    private BigDecimal trxAmount;
    private String trxCurr;
    private String trxStatusCode;
    /**
     * menuCodeList and serviceList are raw Lists kept beside the single menuCode and serviceCode
     * Strings; each form is stored on its own and nothing here reconciles them.
     */
    private List menuCodeList;
    /**
     * actionById and actionByName are separate fields; setting one leaves the other unchanged and
     * unchecked.
     */
    private String actionById;
    private List serviceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public String getSearchBy() {
        return searchBy;
    }

    public void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public String getDateFlag() {
        return dateFlag;
    }

    public void setAmountCriteriaQuery(String amountCriteriaQuery) {
        this.amountCriteriaQuery = amountCriteriaQuery;
    }

    public String getAmountCriteriaQuery() {
        return amountCriteriaQuery;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setIsHistory(Integer isHistory) {
        this.isHistory = isHistory;
    }

    public Integer getIsHistory() {
        return isHistory;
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

    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    public String getActionByName() {
        return actionByName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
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

    public void setBillingId(String billingId) {
        this.billingId = billingId;
    }

    public String getBillingId() {
        return billingId;
    }

    public void setInstitutionCode(String institutionCode) {
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setFileUploadName(String fileUploadName) {
        this.fileUploadName = fileUploadName;
    }

    public String getFileUploadName() {
        return fileUploadName;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setTrxCurr(String trxCurr) {
        this.trxCurr = trxCurr;
    }

    public String getTrxCurr() {
        return trxCurr;
    }

    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    public String getTrxStatusCode() {
        return trxStatusCode;
    }

    public void setMenuCodeList(List menuCodeList) {
        this.menuCodeList = menuCodeList;
    }

    public List getMenuCodeList() {
        return menuCodeList;
    }

    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    public String getActionById() {
        return actionById;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
    }

    /**
     * Fields print in declaration order, each inside single quotes, so a null Long shows as
     * fromDate='null' and a Map as channelTenantMap='{k=v}'; account and reference numbers are
     * included in full.
     */
    @Override public String toString() {
        return "GetActivityLogByDateInput{" + 
                "structure='" + structure + '\'' + 
                ", searchBy='" + searchBy + '\'' + 
                ", dateFlag='" + dateFlag + '\'' + 
                ", amountCriteriaQuery='" + amountCriteriaQuery + '\'' + 
                ", type='" + type + '\'' + 
                ", isHistory='" + isHistory + '\'' + 
                ", userId='" + userId + '\'' + 
                ", channelTenantMap='" + channelTenantMap + '\'' + 
                ", channelTenantList='" + channelTenantList + '\'' + 
                ", channelTenantIdList='" + channelTenantIdList + '\'' + 
                ", menuCode='" + menuCode + '\'' + 
                ", actionTypeCode='" + actionTypeCode + '\'' + 
                ", fromDate='" + fromDate + '\'' + 
                ", toDate='" + toDate + '\'' + 
                ", actionByName='" + actionByName + '\'' + 
                ", customerId='" + customerId + '\'' + 
                ", page='" + page + '\'' + 
                ", pageSize='" + pageSize + '\'' + 
                ", billingId='" + billingId + '\'' + 
                ", institutionCode='" + institutionCode + '\'' + 
                ", serviceCode='" + serviceCode + '\'' + 
                ", debitAccountNo='" + debitAccountNo + '\'' + 
                ", fileUploadName='" + fileUploadName + '\'' + 
                ", systemReferenceNo='" + systemReferenceNo + '\'' + 
                ", customerReferenceNo='" + customerReferenceNo + '\'' + 
                ", versionNo='" + versionNo + '\'' + 
                ", trxAmount='" + trxAmount + '\'' + 
                ", trxCurr='" + trxCurr + '\'' + 
                ", trxStatusCode='" + trxStatusCode + '\'' + 
                ", menuCodeList='" + menuCodeList + '\'' + 
                ", actionById='" + actionById + '\'' + 
                ", serviceList='" + serviceList + '\'' + 
                '}';
    }
}
