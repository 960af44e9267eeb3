/*
 * Holds the result of an amount-equivalent calculation in four mutable fields: a success status, a
 * message, and one raw map each for the debit and credit sides. Each field is reached only through
 * a plain setter and getter, with no checks.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CalculateAmountEquivalentOutput {

    /**
     * The status is a String rather than a Boolean, so any text, including null, can be stored,
     * and readers must compare text instead of testing a flag.
     */
    private String isSuccess;
    private String message;
    /**
     * Both maps are raw Map types, so neither keys nor values are type-checked. The setter keeps
     * the reference it is given and the getter returns that same map, so a change made through
     * either side is seen by the other.
     */
    private Map debitEquivalent;
    private Map creditEquivalent;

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

    public void setDebitEquivalent(Map debitEquivalent) {
        this.debitEquivalent = debitEquivalent;
    }

    public Map getDebitEquivalent() {
        return debitEquivalent;
    }

    public void setCreditEquivalent(Map creditEquivalent) {
        this.creditEquivalent = creditEquivalent;
    }

    public Map getCreditEquivalent() {
        return creditEquivalent;
    }

    @Override
    public String toString() {
        return "CalculateAmountEquivalentOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", debitEquivalent='" + debitEquivalent + '\'' +
            ", creditEquivalent='" + creditEquivalent + '\'' +
            '}';
    }
}
