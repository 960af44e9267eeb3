/*
 * Carries the result of the user-group-only pending-amount calculation: a String success flag, a
 * message and the pending user-group amount as a BigDecimal. Unlike the other two calculation
 * outputs, it has no usage count.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput {
    private String structure;
    /**
     * Kept as a String, so its value is text that callers compare, not a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * BigDecimal equals also compares scale; compareTo gives the numeric ordering.
     */
    private BigDecimal userGroupTrxAmountEquivalentInPendingTask;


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

    public void setUserGroupTrxAmountEquivalentInPendingTask(BigDecimal userGroupTrxAmountEquivalentInPendingTask) {
        this.userGroupTrxAmountEquivalentInPendingTask = userGroupTrxAmountEquivalentInPendingTask;
    }

    public BigDecimal getUserGroupTrxAmountEquivalentInPendingTask() {
        return userGroupTrxAmountEquivalentInPendingTask;
    }


    /**
     * Unset fields print as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "CalculateTrxAmountStillInPendingTaskForUserGroupOnlyOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", userGroupTrxAmountEquivalentInPendingTask='" + userGroupTrxAmountEquivalentInPendingTask + '\'' +
                '}';
    }
}
