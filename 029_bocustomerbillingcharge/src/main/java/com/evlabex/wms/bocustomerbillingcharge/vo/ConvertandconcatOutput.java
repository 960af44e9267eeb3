/*
 * Holds what convertandconcat returns: the structure, a Long chargedate, and the string isSuccess
 * and message pair.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertandconcatOutput {
    private String structure;
    /**
     * This is a boxed Long, null until set. Auto-unboxing it into a long while it is unset throws
     * NullPointerException.
     */
    private Long chargedate;
    private String isSuccess;
    private String message;
    public ConvertandconcatOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setChargedate(final Long chargedate) {
        this.chargedate = chargedate;
    }
    public Long getChargedate() {
        return chargedate;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * chargedate prints in decimal inside quotes. For example, a value of 123 appears as
     * chargedate='123', and an unset one appears as chargedate='null'.
     */
    public String toString() {
        return "ConvertandconcatOutput{structure='" + this.structure + "\'" + ", chargedate='" + this.chargedate + 
            "\'" + ", isSuccess='" + this.isSuccess + "\'" + ", message='" + 
            this.message + "\'" + '}';
    }
}
