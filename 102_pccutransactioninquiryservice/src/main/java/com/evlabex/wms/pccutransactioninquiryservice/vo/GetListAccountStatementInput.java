/*
 * Carries the request values for listing an account statement as mutable properties. They are set
 * after the no-argument constructor and read back through getters, with no checks, defaults or
 * conversions in the class. It has the same fields as DownloadListAccountStatementInput, except
 * that it adds transactionTypeDebit and transactionTypeCredit (both Mandatory with group "BASE")
 * and lacks userLeaveDateFormat. Eleven fields carry that annotation, while filterMonth, fromDate,
 * toDate, transactionType and pagingInfo carry none. equals and hashCode come from Object, so two
 * inputs holding equal values are still unequal.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListAccountStatementInput {

    @Mandatory ("BASE")
    private String structure;

    @Mandatory ("BASE")
    private String transactionInquiryFlag;

    /**
     * transactionTypeDebit and transactionTypeCredit are plain Strings held next to the optional
     * transactionType. Nothing in this class relates the three or checks one against another.
     */
    @Mandatory ("BASE")
    private String transactionTypeDebit;

    @Mandatory ("BASE")
    private String transactionTypeCredit;

    /**
     * filterMonth and the fromDate/toDate pair are separate optional fields. This class does not
     * choose between them or clear one when the other is set.
     */
    private String filterMonth;

    @Mandatory ("BASE")
    private String accountNo;

    @Mandatory ("BASE")
    private String dateFormat;

    @Mandatory ("BASE")
    private String userId;

    /**
     * Boxed Long, null until set, so unboxing it without a check throws NullPointerException.
     */
    private Long fromDate;

    private Long toDate;

    private String transactionType;

    @Mandatory ("BASE")
    private String corporateId;

    /**
     * Raw Map whose entries are unchecked. The setter keeps the caller's reference, so changes
     * made through either side are shared.
     */
    private Map pagingInfo;

    /**
     * Mandatory by annotation but still a boxed Integer, so null is representable here and fails
     * on unboxing.
     */
    @Mandatory ("BASE")
    private Integer pagingSize;

    @Mandatory ("BASE")
    private String channel;

    @Mandatory ("BASE")
    private String tenant;

    public GetListAccountStatementInput() {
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

    public void setTransactionTypeDebit(String transactionTypeDebit) {
        this.transactionTypeDebit = transactionTypeDebit;
    }

    public String getTransactionTypeDebit() {
        return transactionTypeDebit;
    }

    public void setTransactionTypeCredit(String transactionTypeCredit) {
        this.transactionTypeCredit = transactionTypeCredit;
    }

    public String getTransactionTypeCredit() {
        return transactionTypeCredit;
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

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, each inside single quotes, with nulls
        // printed as 'null'.
        return "GetListAccountStatementInput{" +
            "structure='" + structure + '\'' +
            ", transactionInquiryFlag='" + transactionInquiryFlag + '\'' +
            ", transactionTypeDebit='" + transactionTypeDebit + '\'' +
            ", transactionTypeCredit='" + transactionTypeCredit + '\'' +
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
            '}';
    }
}
