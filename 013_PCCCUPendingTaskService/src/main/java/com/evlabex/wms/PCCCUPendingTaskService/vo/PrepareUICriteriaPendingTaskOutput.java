/*
 * Returns prepared pending-task search criteria: a text status and message, reference and
 * file-name filters, an amount range, sort settings, three reference-number fields and three
 * from/to date pairs. Each value is set and read through a plain accessor, with no check that the
 * bounds of a pair are ordered or that both bounds are present. Callers fill the fields they need,
 * and the rest stay null. toString prints all seventeen fields in declaration order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class PrepareUICriteriaPendingTaskOutput {


    /**
     * The status is text and null until set, so readers compare it as a string rather than testing
     * a Boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * referenceNo, fromDate, toDate and fileName mirror same-named fields on the UI input object.
     * Nothing here copies them, so whoever builds this object must set them.
     */
    private String referenceNo;
    private Long fromDate;
    private Long toDate;
    private String fileName;
    /**
     * fromTrxAmount and toTrxAmount are separate nullable bounds. If only one is set the other
     * stays null, and no code here checks that fromTrxAmount does not exceed toTrxAmount.
     */
    private BigDecimal fromTrxAmount;
    private BigDecimal toTrxAmount;
    /**
     * Sort settings are passed through as plain strings without validation.
     */
    private String sortColumn;
    private String sortType;
    /**
     * The three reference-number fields are independent strings. Setting one does not clear or
     * fill the others.
     */
    private String systemDocumentNo;
    private String customerReferenceNo;
    private String systemReferenceNo;
    /**
     * Created-date and instruction-date bounds are two more from/to pairs of nullable Longs,
     * alongside fromDate and toDate. As with those, no ordering between the bounds of a pair is
     * enforced.
     */
    private Long fromCreatedDate;
    private Long toCreatedDate;
    private Long fromInstructionDate;
    private Long toInstructionDate;

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getReferenceNo() {
        return referenceNo;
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFromTrxAmount(BigDecimal fromTrxAmount) {
        this.fromTrxAmount = fromTrxAmount;
    }

    public BigDecimal getFromTrxAmount() {
        return fromTrxAmount;
    }

    public void setToTrxAmount(BigDecimal toTrxAmount) {
        this.toTrxAmount = toTrxAmount;
    }

    public BigDecimal getToTrxAmount() {
        return toTrxAmount;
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

    public void setSystemDocumentNo(String systemDocumentNo) {
        this.systemDocumentNo = systemDocumentNo;
    }

    public String getSystemDocumentNo() {
        return systemDocumentNo;
    }

    public void setCustomerReferenceNo(String customerReferenceNo) {
        this.customerReferenceNo = customerReferenceNo;
    }

    public String getCustomerReferenceNo() {
        return customerReferenceNo;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

    public void setFromCreatedDate(Long fromCreatedDate) {
        this.fromCreatedDate = fromCreatedDate;
    }

    public Long getFromCreatedDate() {
        return fromCreatedDate;
    }

    public void setToCreatedDate(Long toCreatedDate) {
        this.toCreatedDate = toCreatedDate;
    }

    public Long getToCreatedDate() {
        return toCreatedDate;
    }

    public void setFromInstructionDate(Long fromInstructionDate) {
        this.fromInstructionDate = fromInstructionDate;
    }

    public Long getFromInstructionDate() {
        return fromInstructionDate;
    }

    public void setToInstructionDate(Long toInstructionDate) {
        this.toInstructionDate = toInstructionDate;
    }

    public Long getToInstructionDate() {
        return toInstructionDate;
    }

    /**
     * Every value is quoted, so an unset Long bound prints as 'null' and a set one prints as its
     * plain decimal digits. BigDecimal bounds keep their scale in the output.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareUICriteriaPendingTaskOutput{").
                append("isSuccess").append("=").append("'").append(isSuccess).append("', ").
                append("message").append("=").append("'").append(message).append("', ").
                append("referenceNo").append("=").append("'").append(referenceNo).append("', ").
                append("fromDate").append("=").append("'").append(fromDate).append("', ").
                append("toDate").append("=").append("'").append(toDate).append("', ").
                append("fileName").append("=").append("'").append(fileName).append("', ").
                append("fromTrxAmount").append("=").append("'").append(fromTrxAmount).append("', ").
                append("toTrxAmount").append("=").append("'").append(toTrxAmount).append("', ").
                append("sortColumn").append("=").append("'").append(sortColumn).append("', ").
                append("sortType").append("=").append("'").append(sortType).append("', ").
                append("systemDocumentNo").append("=").append("'").append(systemDocumentNo).append("', ").
                append("customerReferenceNo").append("=").append("'").append(customerReferenceNo).append("', ").
                append("systemReferenceNo").append("=").append("'").append(systemReferenceNo).append("', ").
                append("fromCreatedDate").append("=").append("'").append(fromCreatedDate).append("', ").
                append("toCreatedDate").append("=").append("'").append(toCreatedDate).append("', ").
                append("fromInstructionDate").append("=").append("'").append(fromInstructionDate).append("', ").
                append("toInstructionDate").append("=").append("'").append(toInstructionDate).append("'").
                append("}").toString();
    }
}
