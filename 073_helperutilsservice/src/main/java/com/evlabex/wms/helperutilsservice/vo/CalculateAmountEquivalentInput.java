/*
 * Carries the inputs for computing a transaction amount's equivalent between the debit and credit
 * currencies. Alongside the structure value, the local and transaction currency codes, a channel
 * tenant id, the rate type, the amount and the debit flag, it takes debit and credit currency
 * codes, all tagged @Mandatory in the "BASE" group. configPropertiesMap, rateMap, roundScale,
 * bankForexLimitMap and isRoundDown have no tag. The class holds no logic beyond its setters,
 * getters and toString.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateAmountEquivalentInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private String channelTenantId;
    /**
     * Raw Map, optional here, stored and returned by reference and never copied.
     */
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private String rateType;
    /**
     * Optional raw Map that a caller may leave null, unlike in the mismatched-currency input,
     * where it is tagged.
     */
    private Map rateMap;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    private Integer roundScale;
    /**
     * Also untagged here, while the mismatched-currency input tags its bankForexLimitMap as
     * mandatory.
     */
    private Map bankForexLimitMap;
    @Mandatory("BASE")
    private Boolean isDebit;
    /**
     * debitCurrencyCode and creditCurrencyCode are both required and set independently; nothing
     * here checks whether they match.
     */
    @Mandatory("BASE")
    private String debitCurrencyCode;
    @Mandatory("BASE")
    private String creditCurrencyCode;
    /**
     * Boxed Boolean without a tag, so an unset flag is null, not false.
     */
    private Boolean isRoundDown;

    public CalculateAmountEquivalentInput(){}

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setLocalCurrencyCode(String localCurrencyCode){
        this.localCurrencyCode = localCurrencyCode;
    }
    public String getLocalCurrencyCode(){
        return this.localCurrencyCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode){
        this.trxCurrencyCode = trxCurrencyCode;
    }
    public String getTrxCurrencyCode(){
        return this.trxCurrencyCode;
    }

    public void setChannelTenantId(String channelTenantId){
        this.channelTenantId = channelTenantId;
    }
    public String getChannelTenantId(){
        return this.channelTenantId;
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

    public void setIsDebit(Boolean isDebit){
        this.isDebit = isDebit;
    }
    public Boolean getIsDebit(){
        return this.isDebit;
    }

    public void setDebitCurrencyCode(String debitCurrencyCode){
        this.debitCurrencyCode = debitCurrencyCode;
    }
    public String getDebitCurrencyCode(){
        return this.debitCurrencyCode;
    }

    public void setCreditCurrencyCode(String creditCurrencyCode){
        this.creditCurrencyCode = creditCurrencyCode;
    }
    public String getCreditCurrencyCode(){
        return this.creditCurrencyCode;
    }

    public void setIsRoundDown(Boolean isRoundDown){
        this.isRoundDown = isRoundDown;
    }
    public Boolean getIsRoundDown(){
        return this.isRoundDown;
    }

    /**
     * All fourteen fields print in declaration order, each quoted, so an unset map shows as
     * bankForexLimitMap='null'.
     */
    @Override
    public String toString() {
        return "CalculateAmountEquivalentInput{"
             + "structure='" + this.structure + '\''
             + ", localCurrencyCode='" + this.localCurrencyCode + '\''
             + ", trxCurrencyCode='" + this.trxCurrencyCode + '\''
             + ", channelTenantId='" + this.channelTenantId + '\''
             + ", configPropertiesMap='" + this.configPropertiesMap + '\''
             + ", rateType='" + this.rateType + '\''
             + ", rateMap='" + this.rateMap + '\''
             + ", trxAmount='" + this.trxAmount + '\''
             + ", roundScale='" + this.roundScale + '\''
             + ", bankForexLimitMap='" + this.bankForexLimitMap + '\''
             + ", isDebit='" + this.isDebit + '\''
             + ", debitCurrencyCode='" + this.debitCurrencyCode + '\''
             + ", creditCurrencyCode='" + this.creditCurrencyCode + '\''
             + ", isRoundDown='" + this.isRoundDown + '\''
             + '}';
    }
}// End of class CalculateAmountEquivalentInput
