/*
 * Carries the result of a pending-task detail lookup back to the caller: a structure string, a raw
 * map of data, and a success flag and message kept as strings. Plain setters and getters hold the
 * state, and toString renders all four fields for logging.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskCustomerBillingChargeOutput {

    private String structure;
    /**
     * Raw Map with no key or value types, so readers must cast its entries; the setter stores the
     * caller's reference rather than a copy.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskCustomerBillingChargeOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
