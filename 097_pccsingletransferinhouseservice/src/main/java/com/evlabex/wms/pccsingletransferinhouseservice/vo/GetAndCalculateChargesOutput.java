/*
 * Holds the result of a charge lookup and calculation as plain mutable state. A caller fills it
 * through the setters and reads it back through the getters, with no checks or derived values in
 * between. The Map and List fields are raw types, so their keys and elements are unchecked and
 * readers must cast them. Each setter keeps the exact reference it is given, so later changes to a
 * passed map or list show through the matching getter.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAndCalculateChargesOutput {

    private String structure;
    private Map attributeMap;
    private String message;
    private String isSuccess;
    /**
     * A raw map kept separately from localCurrency and chargeList; no code in this class links its
     * entries to either of them.
     */
    private Map exchangeRateMap;
    private String localCurrency;
    private List chargeList;
    /**
     * Both totals are stored as given and are never summed from chargeList here, so replacing or
     * editing the list leaves them unchanged.
     */
    private BigDecimal totalDebitCharge;
    private BigDecimal totalCreditCharge;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAttributeMap(Map attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getAttributeMap() {
        return attributeMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setExchangeRateMap(Map exchangeRateMap) {
        this.exchangeRateMap = exchangeRateMap;
    }

    public Map getExchangeRateMap() {
        return exchangeRateMap;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return chargeList;
    }

    public void setTotalDebitCharge(BigDecimal totalDebitCharge) {
        this.totalDebitCharge = totalDebitCharge;
    }

    public BigDecimal getTotalDebitCharge() {
        return totalDebitCharge;
    }

    public void setTotalCreditCharge(BigDecimal totalCreditCharge) {
        this.totalCreditCharge = totalCreditCharge;
    }

    public BigDecimal getTotalCreditCharge() {
        return totalCreditCharge;
    }

    @Override
    public String toString() {
        // Every value is quoted whatever its type, and a null field prints as 'null'. Maps, lists
        // and BigDecimals use their own toString, so a total built from "1E+3" appears as '1E+3'
        // and chargeList is printed in full.
        StringBuilder b = new StringBuilder();
        b.append("GetAndCalculateChargesOutput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", attributeMap='").append(attributeMap).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", exchangeRateMap='").append(exchangeRateMap).append('\'');
        b.append(", localCurrency='").append(localCurrency).append('\'');
        b.append(", chargeList='").append(chargeList).append('\'');
        b.append(", totalDebitCharge='").append(totalDebitCharge).append('\'');
        b.append(", totalCreditCharge='").append(totalCreditCharge).append('\'');
        b.append('}');
        return b.toString();
    }
}
