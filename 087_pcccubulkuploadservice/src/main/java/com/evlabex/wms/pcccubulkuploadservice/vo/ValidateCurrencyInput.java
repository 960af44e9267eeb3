/*
 * Holds the inputs of a currency check: a structure name, a currency code, an error list and a
 * list of channel tenant ids. The code is the only field not marked @Mandatory("BASE"). Both lists
 * are raw types stored by reference.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateCurrencyInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The only field not marked mandatory, so a null code fits the bean.
     */
    private String currencyCode;
    @Mandatory("BASE")
    private List errorList;
    /**
     * Raw List of tenant ids; the element type is not fixed, so readers cast each entry.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        // With the standard list classes an empty list prints as channelTenantIdList='[]'; a null
        // one prints as 'null'.
        return "ValidateCurrencyInput{" +
                "structure='" + structure + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", errorList='" + errorList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
