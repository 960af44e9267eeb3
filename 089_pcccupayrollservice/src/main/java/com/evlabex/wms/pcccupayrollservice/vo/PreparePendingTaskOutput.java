/*
 * Holds outcome fields: status text and message, a reference number, the service, instruction mode
 * and date, a record count, three amounts with one currency, an expiry, the source account's
 * number, alias, name, currency and debit flag, and a session time. Each field has a setter that
 * stores the given value and a getter that returns it, and toString prints all nineteen in
 * declaration order. Every field starts as null, and none is computed from another.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class PreparePendingTaskOutput {

    private String structure;
    private String systemReferenceNo;
    /**
     * isSuccess is text, so a check against a literal needs equals rather than ==.
     */
    private String isSuccess;
    private String message;
    private String service;
    private String instructionMode;
    /**
     * instructionDate and expiredDate stay null until set, so comparing them needs a null check
     * before unboxing.
     */
    private Long instructionDate;
    private Integer totalTrxRecord;
    /**
     * amount, amountCharge and totalDebitAmount are set separately: 100.00 and 2.50 give a
     * totalDebitAmount of 102.50 only if the caller sets that sum, because nothing here adds them.
     */
    private BigDecimal amount;
    private BigDecimal amountCharge;
    private BigDecimal totalDebitAmount;
    /**
     * One currency field covers all three amounts; sourceAccountCurrency is stored apart and is
     * not compared to it.
     */
    private String amountCurrency;
    private Long expiredDate;
    private String sourceAccountNumber;
    private String sourceAccountAlias;
    private String sourceAccountName;
    private String sourceAccountCurrency;
    /**
     * Boolean rather than boolean, so it has three states: if (getSourceAccountIsDebit()) throws
     * NullPointerException when the flag was never set, while Boolean.TRUE.equals(...) treats
     * unset as false.
     */
    private Boolean sourceAccountIsDebit;
    private String sessionTime;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }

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

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return instructionMode;
    }

    public void setInstructionDate(Long instructionDate) {
        this.instructionDate = instructionDate;
    }

    public Long getInstructionDate() {
        return instructionDate;
    }

    public void setTotalTrxRecord(Integer totalTrxRecord) {
        this.totalTrxRecord = totalTrxRecord;
    }

    public Integer getTotalTrxRecord() {
        return totalTrxRecord;
    }

    /**
     * BigDecimal is immutable, so the caller cannot change the stored amount through its own
     * reference; scale is kept, so 5.0 and 5.00 print differently.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmountCharge(BigDecimal amountCharge) {
        this.amountCharge = amountCharge;
    }

    public BigDecimal getAmountCharge() {
        return amountCharge;
    }

    public void setTotalDebitAmount(BigDecimal totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    public BigDecimal getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public void setAmountCurrency(String amountCurrency) {
        this.amountCurrency = amountCurrency;
    }

    public String getAmountCurrency() {
        return amountCurrency;
    }

    public void setExpiredDate(Long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Long getExpiredDate() {
        return expiredDate;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountAlias(String sourceAccountAlias) {
        this.sourceAccountAlias = sourceAccountAlias;
    }

    public String getSourceAccountAlias() {
        return sourceAccountAlias;
    }

    public void setSourceAccountName(String sourceAccountName) {
        this.sourceAccountName = sourceAccountName;
    }

    public String getSourceAccountName() {
        return sourceAccountName;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    /**
     * Passing null returns the flag to its unset state.
     */
    public void setSourceAccountIsDebit(Boolean sourceAccountIsDebit) {
        this.sourceAccountIsDebit = sourceAccountIsDebit;
    }

    public Boolean getSourceAccountIsDebit() {
        return sourceAccountIsDebit;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    /**
     * Each value is wrapped in single quotes whatever its type, so a false debit flag prints
     * sourceAccountIsDebit='false' and an unset one prints sourceAccountIsDebit='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PreparePendingTaskOutput{");
        sb.append("structure='").append(structure).append('\'');
        sb.append(", systemReferenceNo='").append(systemReferenceNo).append('\'');
        sb.append(", isSuccess='").append(isSuccess).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", service='").append(service).append('\'');
        sb.append(", instructionMode='").append(instructionMode).append('\'');
        sb.append(", instructionDate='").append(instructionDate).append('\'');
        sb.append(", totalTrxRecord='").append(totalTrxRecord).append('\'');
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", amountCharge='").append(amountCharge).append('\'');
        sb.append(", totalDebitAmount='").append(totalDebitAmount).append('\'');
        sb.append(", amountCurrency='").append(amountCurrency).append('\'');
        // expiredDate prints as its plain number, not as a formatted date.
        sb.append(", expiredDate='").append(expiredDate).append('\'');
        sb.append(", sourceAccountNumber='").append(sourceAccountNumber).append('\'');
        sb.append(", sourceAccountAlias='").append(sourceAccountAlias).append('\'');
        sb.append(", sourceAccountName='").append(sourceAccountName).append('\'');
        sb.append(", sourceAccountCurrency='").append(sourceAccountCurrency).append('\'');
        sb.append(", sourceAccountIsDebit='").append(sourceAccountIsDebit).append('\'');
        sb.append(", sessionTime='").append(sessionTime).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
