/*
 * Request bean for validating a currency code, carrying the code, an error list and a list of
 * channel tenant ids. structure and both lists carry the BASE mandatory marker; currencyCode does
 * not.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateCurrencyInput {

    @Mandatory ("BASE")
    private String                             structure;
    private String                             currencyCode;
    @Mandatory ("BASE")
    private List                               errorList;
    /**
     * This is a raw List, so the element type of the tenant ids is not fixed. The setter stores
     * the reference, not a copy.
     */
    @Mandatory ("BASE")
    private List                               channelTenantIdList;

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

    /**
     * Lists print through their own toString, so a standard list holding T1 and T2 shows as
     * channelTenantIdList='[T1, T2]'.
     */
    public String toString() {
        return "ValidateCurrencyInput{" + "structure='" + structure + '\'' +
               ", currencyCode='" + currencyCode + '\'' +
               ", errorList='" + errorList + '\'' +
               ", channelTenantIdList='" + channelTenantIdList + '\'' + '}';
      }
}
