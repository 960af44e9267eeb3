/*
 * Holds the search criteria entered on a pending-task screen: a structure and search category
 * marked @Mandatory("BASE"), plus optional reference, date, amount, sort and file-name filters.
 * Values pass through plain setters and getters without parsing or validation. The class only
 * carries them, and toString prints all twelve fields for logging.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class PrepareUICriteriaPendingTaskInput {


    /**
     * Only structure and searchCategory carry the marker, but their setters still accept null, so
     * the class itself cannot guarantee they are present.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String searchCategory;
    /**
     * referenceType and referenceNo are separate strings. The class does not require one when the
     * other is set.
     */
    private String referenceType;
    /**
     * dateType is free text. No set of allowed values is enforced here, and it has no link to
     * fromDate or toDate inside this class.
     */
    private String dateType;
    /**
     * There is a single trxAmount here. rangeAmountType is only a string alongside it, and no code
     * in this class turns the pair into lower and upper bounds.
     */
    private BigDecimal trxAmount;
    /**
     * sortColumn and sortType are stored as given, without checking against column names or a
     * fixed direction value.
     */
    private String sortColumn;
    private String sortType;
    private String rangeAmountType;
    private String referenceNo;
    /**
     * fromDate and toDate are nullable Longs. Nothing checks that fromDate is not after toDate,
     * and the class fixes no unit for them.
     */
    private Long fromDate;
    private Long toDate;
    /**
     * fileName is stored without trimming or path checks.
     */
    private String fileName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory = searchCategory;
    }

    public String getSearchCategory() {
        return searchCategory;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateType() {
        return dateType;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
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

    public void setRangeAmountType(String rangeAmountType) {
        this.rangeAmountType = rangeAmountType;
    }

    public String getRangeAmountType() {
        return rangeAmountType;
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

    /**
     * The BigDecimal amount uses its own toString, so scale is kept: an amount created as new
     * BigDecimal("5.00") prints as '5.00'. Dates print as raw numbers.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareUICriteriaPendingTaskInput{").
                append("structure").append("=").append("'").append(structure).append("', ").
                append("searchCategory").append("=").append("'").append(searchCategory).append("', ").
                append("referenceType").append("=").append("'").append(referenceType).append("', ").
                append("dateType").append("=").append("'").append(dateType).append("', ").
                append("trxAmount").append("=").append("'").append(trxAmount).append("', ").
                append("sortColumn").append("=").append("'").append(sortColumn).append("', ").
                append("sortType").append("=").append("'").append(sortType).append("', ").
                append("rangeAmountType").append("=").append("'").append(rangeAmountType).append("', ").
                append("referenceNo").append("=").append("'").append(referenceNo).append("', ").
                append("fromDate").append("=").append("'").append(fromDate).append("', ").
                append("toDate").append("=").append("'").append(toDate).append("', ").
                append("fileName").append("=").append("'").append(fileName).append("'").
                append("}").toString();
    }
}
