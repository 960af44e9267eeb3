/*
 * Carries the four strings used to look up a currency matrix code: structure and the from, to and
 * local currency codes. All four carry the Mandatory annotation with group BASE. The class stores
 * them as given, with no format or case checks, and toString prints each one in single quotes.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyMatrixCodeInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Plain Strings: no length, case or code-list check is made here, so "usd" and "USD" are kept
     * as different values.
     */
    @Mandatory(value = "BASE")
    private String fromCurrencyCode;

    @Mandatory(value = "BASE")
    private String toCurrencyCode;

    @Mandatory(value = "BASE")
    private String localCurrencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    @Override
    public String toString() {
        return "GetCurrencyMatrixCodeInput{" +
                "structure='" + structure +
                "', fromCurrencyCode='" + fromCurrencyCode +
                "', toCurrencyCode='" + toCurrencyCode +
                "', localCurrencyCode='" + localCurrencyCode +
                "'}";
    }
}
