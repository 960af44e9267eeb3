/*
 * Carries the result of the corporate-only pending-amount calculation: a String success flag and a
 * message, the pending corporate amount as a BigDecimal, and an Integer row count, each with a
 * getter and setter.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput {
    private String structure;
    /**
     * A String, not a boolean, so callers compare its text rather than test it directly.
     */
    private String isSuccess;
    private String message;
    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 are not equal under equals; use
     * compareTo for numeric comparisons.
     */
    private BigDecimal corporateTrxAmountEquivalentInPendingTask;
    /**
     * Boxed Integer: unboxing it while it is still unset throws NullPointerException.
     */
    private Integer corporateTrxUsageSize;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setCorporateTrxAmountEquivalentInPendingTask(BigDecimal corporateTrxAmountEquivalentInPendingTask) {
        this.corporateTrxAmountEquivalentInPendingTask = corporateTrxAmountEquivalentInPendingTask;
    }

    public BigDecimal getCorporateTrxAmountEquivalentInPendingTask() {
        return corporateTrxAmountEquivalentInPendingTask;
    }

    public void setCorporateTrxUsageSize(Integer corporateTrxUsageSize) {
        this.corporateTrxUsageSize = corporateTrxUsageSize;
    }

    public Integer getCorporateTrxUsageSize() {
        return corporateTrxUsageSize;
    }

    /**
     * Quotes the numbers too, so an unset amount prints as 'null'.
     */
    @Override
    public String toString() {
        return "CalculateTrxAmountStillInPendingTaskForCorporateLimitOnlyOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", corporateTrxAmountEquivalentInPendingTask='" + corporateTrxAmountEquivalentInPendingTask + '\'' +
                ", corporateTrxUsageSize='" + corporateTrxUsageSize + '\'' +
                '}';
    }
}
