/*
 * Returns the old values behind a pending task: structure, success flag and message held as
 * strings, plus a map of the earlier bank forex limit values. Accessors store and return the
 * caller's references without copying.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetOldValuePendingTaskOutput {
    private String structure;
    /**
     * A String, not a boolean, so callers compare its text rather than test it directly.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map with unchecked key and value types.
     */
    private Map oldValueBankForexLimit;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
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

    public void setOldValueBankForexLimit(Map oldValueBankForexLimit) {
        this.oldValueBankForexLimit = oldValueBankForexLimit;
    }


    public Map getOldValueBankForexLimit() {
        return this.oldValueBankForexLimit;
    }

    @Override
    public String toString() {
        return "GetOldValuePendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", oldValueBankForexLimit='" + oldValueBankForexLimit + '\'' +
                '}';
    }
}
