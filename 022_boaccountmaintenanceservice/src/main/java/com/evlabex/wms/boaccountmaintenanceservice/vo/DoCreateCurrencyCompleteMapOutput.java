/*
 * Returns the outcome of building a currency map: the structure value, a raw map, a text success
 * indicator and a message, with the same fields as the account type and product type outputs but
 * with the map declared second.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateCurrencyCompleteMapOutput {
    private String structure;
    /**
     * As a raw Map held by reference, its contents are unchecked, and changes made through the
     * original reference show through the getter.
     */
    private Map currencyCompleteMap;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrencyCompleteMap(Map currencyCompleteMap) {
        this.currencyCompleteMap = currencyCompleteMap;
    }

    public Map getCurrencyCompleteMap() {
        return currencyCompleteMap;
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

    /**
     * Fields print in declaration order, so the map comes before isSuccess here, unlike in the
     * account type and product type outputs.
     */
    public String toString() {
        return "DoCreateCurrencyCompleteMapOutput" + '{' +

            "structure='" + structure + '\'' +
            ", currencyCompleteMap='" + currencyCompleteMap + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
