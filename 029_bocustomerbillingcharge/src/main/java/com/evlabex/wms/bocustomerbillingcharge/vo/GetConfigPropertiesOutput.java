/*
 * Holds what getConfigProperties returns. It has three string values, monthlyOut, transactionalOut
 * and onetimechargeOut, plus the structure and the string isSuccess and message pair. The
 * service's matching input type takes no part in this class; here every value is carried as plain
 * text.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConfigPropertiesOutput {
    private String structure;
    /**
     * The three ...Out fields are independent Strings. Each stays null until its own setter runs,
     * so a caller reading one cannot assume the others were set.
     */
    private String monthlyOut;
    private String transactionalOut;
    private String onetimechargeOut;
    private String isSuccess;
    private String message;
    public GetConfigPropertiesOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setMonthlyOut(final String monthlyOut) {
        this.monthlyOut = monthlyOut;
    }
    public String getMonthlyOut() {
        return monthlyOut;
    }
    public void setTransactionalOut(final String transactionalOut) {
        this.transactionalOut = transactionalOut;
    }
    public String getTransactionalOut() {
        return transactionalOut;
    }
    public void setOnetimechargeOut(final String onetimechargeOut) {
        this.onetimechargeOut = onetimechargeOut;
    }
    public String getOnetimechargeOut() {
        return onetimechargeOut;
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
     * Prints all six fields in declaration order, each inside quotes. An unset value shows as
     * 'null'.
     */
    public String toString() {
        return "GetConfigPropertiesOutput{structure='" + this.structure + "\'" + ", monthlyOut='" + 
            this.monthlyOut + "\'" + ", transactionalOut='" + this.transactionalOut + 
            "\'" + ", onetimechargeOut='" + this.onetimechargeOut + "\'" + ", isSuccess='" + this.isSuccess + 
            "\'" + ", message='" + this.message + "\'" + '}';
    }
}
