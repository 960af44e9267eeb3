/*
 * Holds the result of a currency cut-off time check: a structure string, a success indicator and a
 * message, each set and read through plain accessors and printed by toString.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateCurrencyCutOfftimeOutput {

    private String structure;
    /**
     * A String rather than a boolean, so the success state is whatever text the producer writes,
     * and null means it was never set.
     */
    private String isSuccess;
    private String message;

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

    @Override
    public String toString() {
        return "ValidateCurrencyCutOfftimeOutput{" + 
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
    }
}
