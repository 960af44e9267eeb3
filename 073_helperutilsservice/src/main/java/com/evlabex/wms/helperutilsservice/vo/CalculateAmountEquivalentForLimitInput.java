/*
 * Carries the inputs for converting a transaction amount into the currency a limit is kept in. It
 * holds a structure value, a rate type, a currency matrix code, the transaction, limit and local
 * currency codes, the amount and a channel tenant id, all tagged @Mandatory in the "BASE" group.
 * rateMap, configPropertiesMap, roundScale and isRoundDown carry no tag. Values are set one at a
 * time through setters after the empty constructor.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateAmountEquivalentForLimitInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String rateType;
    private Map rateMap;
    @Mandatory("BASE")
    private String currencyMatrixCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    @Mandatory("BASE")
    private String limitCurrencyCode;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    @Mandatory("BASE")
    private String localCurrencyCode;
    /**
     * Tagged like the other required strings; it is a plain String, so no format is checked here.
     */
    @Mandatory("BASE")
    private String channelTenantId;
    /**
     * Optional raw Map, left null when not set and returned by reference when set.
     */
    private Map configPropertiesMap;
    /**
     * Boxed Integer, so it is null rather than 0 when no scale is supplied.
     */
    private Integer roundScale;
    /**
     * Boxed Boolean; null, true and false are distinct, so readers must handle the unset case.
     */
    private Boolean isRoundDown;

    public CalculateAmountEquivalentForLimitInput(){}

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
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

    public void setCurrencyMatrixCode(String currencyMatrixCode){
        this.currencyMatrixCode = currencyMatrixCode;
    }
    public String getCurrencyMatrixCode(){
        return this.currencyMatrixCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode){
        this.trxCurrencyCode = trxCurrencyCode;
    }
    public String getTrxCurrencyCode(){
        return this.trxCurrencyCode;
    }

    public void setLimitCurrencyCode(String limitCurrencyCode){
        this.limitCurrencyCode = limitCurrencyCode;
    }
    public String getLimitCurrencyCode(){
        return this.limitCurrencyCode;
    }

    public void setTrxAmount(BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }
    public BigDecimal getTrxAmount(){
        return this.trxAmount;
    }

    public void setLocalCurrencyCode(String localCurrencyCode){
        this.localCurrencyCode = localCurrencyCode;
    }
    public String getLocalCurrencyCode(){
        return this.localCurrencyCode;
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

    public void setRoundScale(Integer roundScale){
        this.roundScale = roundScale;
    }
    public Integer getRoundScale(){
        return this.roundScale;
    }

    public void setIsRoundDown(Boolean isRoundDown){
        this.isRoundDown = isRoundDown;
    }
    public Boolean getIsRoundDown(){
        return this.isRoundDown;
    }

    /**
     * Prints all twelve fields in declaration order, each quoted, e.g. trxAmount='100.50' for a
     * BigDecimal of 100.50.
     */
    @Override
    public String toString() {
        return "CalculateAmountEquivalentForLimitInput{"
             + "structure='" + this.structure + '\''
             + ", rateType='" + this.rateType + '\''
             + ", rateMap='" + this.rateMap + '\''
             + ", currencyMatrixCode='" + this.currencyMatrixCode + '\''
             + ", trxCurrencyCode='" + this.trxCurrencyCode + '\''
             + ", limitCurrencyCode='" + this.limitCurrencyCode + '\''
             + ", trxAmount='" + this.trxAmount + '\''
             + ", localCurrencyCode='" + this.localCurrencyCode + '\''
             + ", channelTenantId='" + this.channelTenantId + '\''
             + ", configPropertiesMap='" + this.configPropertiesMap + '\''
             + ", roundScale='" + this.roundScale + '\''
             + ", isRoundDown='" + this.isRoundDown + '\''
             + '}';
    }
}// End of class CalculateAmountEquivalentForLimitInput
