/*
 * Carries the request values for a statement download as plain mutable properties. The caller
 * fills each field through its setter after the no-argument constructor, and readers get the same
 * values back through the matching getters, with no checks or conversions in between. Nine fields
 * carry the framework's Mandatory annotation with the group "BASE". filterMonth, fromDate, toDate,
 * transactionType, pagingInfo and userLeaveDateFormat carry none. Equality is identity, because
 * equals and hashCode are not overridden.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DownloadListAccountStatementInput {

    @Mandatory ("BASE")
    private String structure;

    @Mandatory ("BASE")
    private String transactionInquiryFlag;

    private String filterMonth;

    @Mandatory ("BASE")
    private String accountNo;

    @Mandatory ("BASE")
    private String dateFormat;

    @Mandatory ("BASE")
    private String userId;

    /**
     * fromDate and toDate are boxed Long, so either may be null when not supplied, and unboxing
     * one into a long without a null check throws NullPointerException. Nothing here ties the two
     * together, so a from value greater than the to value is stored as it is.
     */
    private Long fromDate;

    private Long toDate;

    private String transactionType;

    @Mandatory ("BASE")
    private String corporateId;

    /**
     * Raw Map with no type arguments, so keys and values are unchecked. Readers must cast what
     * they take out, and a wrong type shows up only as a ClassCastException at that cast.
     */
    private Map pagingInfo;

    /**
     * Although annotated, this is a boxed Integer, so a null is representable and fails with
     * NullPointerException in any int arithmetic.
     */
    @Mandatory ("BASE")
    private Integer pagingSize;

    @Mandatory ("BASE")
    private String channel;

    @Mandatory ("BASE")
    private String tenant;

    /**
     * Only this download input has this field. GetListAccountStatementInput lacks it but has
     * transactionTypeDebit and transactionTypeCredit, which this class lacks.
     */
    private String userLeaveDateFormat;

    public DownloadListAccountStatementInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTransactionInquiryFlag(String transactionInquiryFlag) {
        this.transactionInquiryFlag = transactionInquiryFlag;
    }

    public String getTransactionInquiryFlag() {
        return transactionInquiryFlag;
    }

    public void setFilterMonth(String filterMonth) {
        this.filterMonth = filterMonth;
    }

    public String getFilterMonth() {
        return filterMonth;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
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

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    /**
     * Stores the caller's map reference itself, so later changes made through either reference
     * show up in both.
     */
    public void setPagingInfo(Map pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public Map getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingSize(Integer pagingSize) {
        this.pagingSize = pagingSize;
    }

    public Integer getPagingSize() {
        return pagingSize;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setUserLeaveDateFormat(String userLeaveDateFormat) {
        this.userLeaveDateFormat = userLeaveDateFormat;
    }

    public String getUserLeaveDateFormat() {
        return userLeaveDateFormat;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type, so a null prints as 'null'
        // and numbers print quoted, for example pagingSize='20'. The map prints through its own
        // toString. The account number, user id and corporate id appear in full.
        return "DownloadListAccountStatementInput{" +
            "structure='" + structure + '\'' +
            ", transactionInquiryFlag='" + transactionInquiryFlag + '\'' +
            ", filterMonth='" + filterMonth + '\'' +
            ", accountNo='" + accountNo + '\'' +
            ", dateFormat='" + dateFormat + '\'' +
            ", userId='" + userId + '\'' +
            ", fromDate='" + fromDate + '\'' +
            ", toDate='" + toDate + '\'' +
            ", transactionType='" + transactionType + '\'' +
            ", corporateId='" + corporateId + '\'' +
            ", pagingInfo='" + pagingInfo + '\'' +
            ", pagingSize='" + pagingSize + '\'' +
            ", channel='" + channel + '\'' +
            ", tenant='" + tenant + '\'' +
            ", userLeaveDateFormat='" + userLeaveDateFormat + '\'' +
            '}';
    }
}
