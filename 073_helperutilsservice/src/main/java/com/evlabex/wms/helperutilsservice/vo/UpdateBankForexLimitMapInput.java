/*
 * Request object with a structure label, a raw limit map, a currency code and two BigDecimal
 * amounts, all five tagged @Mandatory("BASE"). Values go in by setters and come out by getters;
 * the class neither reads nor changes the map's contents.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class UpdateBankForexLimitMapInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map without type parameters, so its keys and values are untyped and need casts when
     * read.
     */
    @Mandatory("BASE")
    private Map bankForexLimitMap;
    @Mandatory("BASE")
    private String currencyCode;
    /**
     * Paired with bankForexTrxAmountEq; both are BigDecimal, so the two amounts keep exact decimal
     * digits.
     */
    @Mandatory("BASE")
    private BigDecimal bankForexTrxAmount;

    @Mandatory("BASE")
    private BigDecimal bankForexTrxAmountEq;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBankForexLimitMap(Map bankForexLimitMap) {
        this.bankForexLimitMap = bankForexLimitMap;
    }

    public Map getBankForexLimitMap() {
        return bankForexLimitMap;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setBankForexTrxAmount(BigDecimal bankForexTrxAmount) {
        this.bankForexTrxAmount = bankForexTrxAmount;
    }

    public BigDecimal getBankForexTrxAmount() {
        return bankForexTrxAmount;
    }

    public void setBankForexTrxAmountEq(BigDecimal bankForexTrxAmountEq) {
        this.bankForexTrxAmountEq = bankForexTrxAmountEq;
    }

    public BigDecimal getBankForexTrxAmountEq() {
        return bankForexTrxAmountEq;
    }


    @Override
    public String toString() {
        // The map prints through its own toString, so a map holding key A with value 100 appears
        // as {A=100} inside the quotes.
        return "UpdateBankForexLimitMapInput{" +
               "structure='" + structure + '\'' +
               ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
               ", currencyCode='" + currencyCode + '\'' +
               ", bankForexTrxAmount='" + bankForexTrxAmount + '\'' +
               ", bankForexTrxAmountEq='" + bankForexTrxAmountEq + '\'' +
               '}';
    }
}
