/*
 * Carries the inputs for computing an amount equivalent when the transaction currency differs from
 * the account currency. It bundles a structure value, config and rate maps, a rate type, the
 * transaction amount, a bank forex limit map, three currency codes (transaction, account and
 * local), a debit flag, and optional rounding settings. Every field except roundScale and
 * isRoundDown is tagged @Mandatory in the "BASE" group. The class only stores values; nothing here
 * compares the two currency codes.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with no key or value types, so its contents and keys are left to the code that fills
     * and reads it; the getter returns the stored reference, not a copy.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String rateType;
    /**
     * Also a raw Map held by reference, so changes a caller makes to the passed-in map after
     * setting it are visible here.
     */
    @Mandatory("BASE")
    private Map rateMap;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    private Integer roundScale;
    @Mandatory("BASE")
    private Map bankForexLimitMap;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private Boolean isDebit;
    @Mandatory("BASE")
    private String accountCurrencyCode;
    @Mandatory("BASE")
    private String localCurrencyCode;
    /**
     * Optional like roundScale; null, true and false are three separate states.
     */
    private Boolean isRoundDown;

    public CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput(){}

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setConfigPropertiesMap(Map configPropertiesMap){
        this.configPropertiesMap = configPropertiesMap;
    }
    public Map getConfigPropertiesMap(){
        return this.configPropertiesMap;
    }

    public void setRateType(String rateType){
        this.rateType = rateType;
    }
    public String getRateType(){
        return this.rateType;
    }

    public void setRateMap(Map rateMap){
        this.rateMap = rateMap;
    }
    public Map getRateMap(){
        return this.rateMap;
    }

    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }
    public BigDecimal getTrxAmount(){
        return this.trxAmount;
    }

    public void setRoundScale(Integer roundScale){
        this.roundScale = roundScale;
    }
    public Integer getRoundScale(){
        return this.roundScale;
    }

    public void setBankForexLimitMap(Map bankForexLimitMap){
        this.bankForexLimitMap = bankForexLimitMap;
    }
    public Map getBankForexLimitMap(){
        return this.bankForexLimitMap;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode){
        this.trxCurrencyCode = trxCurrencyCode;
    }
    public String getTrxCurrencyCode(){
        return this.trxCurrencyCode;
    }

    public void setIsDebit(Boolean isDebit){
        this.isDebit = isDebit;
    }
    public Boolean getIsDebit(){
        return this.isDebit;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode){
        this.accountCurrencyCode = accountCurrencyCode;
    }
    public String getAccountCurrencyCode(){
        return this.accountCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode){
        this.localCurrencyCode = localCurrencyCode;
    }
    public String getLocalCurrencyCode(){
        return this.localCurrencyCode;
    }

    public void setIsRoundDown(Boolean isRoundDown){
        this.isRoundDown = isRoundDown;
    }
    public Boolean getIsRoundDown(){
        return this.isRoundDown;
    }

    /**
     * Prints all twelve fields in declaration order, and each map uses its own toString, so a
     * large rate or config map makes this string long.
     */
    @Override
    public String toString() {
        return "CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput{"
             + "structure='" + this.structure + '\''
             + ", configPropertiesMap='" + this.configPropertiesMap + '\''
             + ", rateType='" + this.rateType + '\''
             + ", rateMap='" + this.rateMap + '\''
             + ", trxAmount='" + this.trxAmount + '\''
             + ", roundScale='" + this.roundScale + '\''
             + ", bankForexLimitMap='" + this.bankForexLimitMap + '\''
             + ", trxCurrencyCode='" + this.trxCurrencyCode + '\''
             + ", isDebit='" + this.isDebit + '\''
             + ", accountCurrencyCode='" + this.accountCurrencyCode + '\''
             + ", localCurrencyCode='" + this.localCurrencyCode + '\''
             + ", isRoundDown='" + this.isRoundDown + '\''
             + '}';
    }
}// End of class CalculateAmountEqtIfTrxCurrNotEqAccountCurrInput
