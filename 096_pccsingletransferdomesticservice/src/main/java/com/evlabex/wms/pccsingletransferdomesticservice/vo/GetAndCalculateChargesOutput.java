/*
 * Holds the result of a charge lookup and calculation: a success flag and message, the charge
 * entries, separate debit and credit totals, the local currency, and maps of exchange rates and
 * other attributes. The setters store what they are given and the getters hand it back. The totals
 * are not computed from chargeList here, so whoever fills the bean must keep them consistent.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetAndCalculateChargesOutput {

    private String structure;
    /**
     * Raw Map and List types: no key or element type is declared or checked, so readers must cast
     * entries themselves.
     */
    private Map attributeMap;
    private String message;
    /**
     * The success flag is a String, not a Boolean, so callers compare text rather than test a
     * flag.
     */
    private String isSuccess;
    private Map exchangeRateMap;
    private String localCurrency;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through getChargeList.
     */
    private List chargeList;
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
        return "GetAndCalculateChargesOutput{" +
                "structure='" + structure + '\'' +
                ", attributeMap='" + attributeMap + '\'' +
                ", message='" + message + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", exchangeRateMap='" + exchangeRateMap + '\'' +
                ", localCurrency='" + localCurrency + '\'' +
                ", chargeList='" + chargeList + '\'' +
                ", totalDebitCharge='" + totalDebitCharge + '\'' +
                ", totalCreditCharge='" + totalCreditCharge + '\'' +
                '}';
    }
}
