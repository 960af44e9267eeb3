/*
 * Gathers what an amount-equivalent calculation takes in. Marked mandatory for the BASE group are
 * the structure tag, the local, transaction and account currency codes, a channel tenant id, a
 * rate type, the amount and the debit flag. Optional are maps for config properties, rates and
 * bank forex limits, plus the rounding settings. The maps are raw types, so their contents are
 * untyped and are shared by reference with whoever set them. toString lists all thirteen fields
 * and renders each map through its own toString, so a log line grows with the size of the maps.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetCalculateAmountEquivalentInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  @Mandatory (value = "BASE")
  private String localCurrencyCode;
 
  @Mandatory (value = "BASE")
  private String trxCurrencyCode;
 
  @Mandatory (value = "BASE")
  private String accountCurrencyCode;
 
  @Mandatory (value = "BASE")
  private String channelTenantId;
 
  /**
   * This carries no BASE mark, unlike the currency codes, so it may arrive null and whatever reads
   * it has to cope with that.
   */
  private Map configPropertiesMap;
 
  @Mandatory (value = "BASE")
  private String rateType;
 
  /**
   * Rates may be supplied here next to rateType, but nothing in this class ties the two together
   * or checks that they agree.
   */
  private Map rateMap;
 
  @Mandatory (value = "BASE")
  private BigDecimal trxAmount;
 
  private Integer roundScale;
 
  /**
   * This has the same raw Map type as the field in
   * CalculateTrxIntermediateWithSellOrBuyRateOutput, so a map returned there can be passed
   * straight in here.
   */
  private Map bankForexLimitMap;
 
  // credit if false
  @Mandatory (value = "BASE")
  private Boolean isDebit;
 
  /**
   * It has the same name and type as the field in DivideRateInput and, like that field, no BASE
   * mark, so null is a possible third state beside true and false.
   */
  private Boolean isRoundDown;

  public GetCalculateAmountEquivalentInput ( ) 
  {
  }
 
  public void setStructure(String structure) 
  {
    this.structure = structure;
  } 
  public String getStructure() 
  {
    return structure;
  }
 
  public void setLocalCurrencyCode(String localCurrencyCode) 
  {
    this.localCurrencyCode = localCurrencyCode;
  } 
  public String getLocalCurrencyCode() 
  {
    return localCurrencyCode;
  }
 
  public void setTrxCurrencyCode(String trxCurrencyCode) 
  {
    this.trxCurrencyCode = trxCurrencyCode;
  } 
  public String getTrxCurrencyCode() 
  {
    return trxCurrencyCode;
  }
 
  public void setAccountCurrencyCode(String accountCurrencyCode) 
  {
    this.accountCurrencyCode = accountCurrencyCode;
  } 
  public String getAccountCurrencyCode() 
  {
    return accountCurrencyCode;
  }
 
  public void setChannelTenantId(String channelTenantId) 
  {
    this.channelTenantId = channelTenantId;
  } 
  public String getChannelTenantId() 
  {
    return channelTenantId;
  }
 
  public void setConfigPropertiesMap(Map configPropertiesMap) 
  {
    this.configPropertiesMap = configPropertiesMap;
  }  
  public Map getConfigPropertiesMap() 
  {
    return configPropertiesMap;
  }
 
  public void setRateType(String rateType) 
  {
    this.rateType = rateType;
  } 
  public String getRateType() 
  {
    return rateType;
  }
 
  public void setRateMap(Map rateMap) 
  {
    this.rateMap = rateMap;
  }  
  public Map getRateMap() 
  {
    return rateMap;
  }
 
  public void setTrxAmount(BigDecimal trxAmount) 
  {
    this.trxAmount = trxAmount;
  } 
  public BigDecimal getTrxAmount() 
  {
    return trxAmount;
  }
 
  public void setRoundScale(Integer roundScale) 
  {
    this.roundScale = roundScale;
  } 
  public Integer getRoundScale() 
  {
    return roundScale;
  }
 
  public void setBankForexLimitMap(Map bankForexLimitMap) 
  {
    this.bankForexLimitMap = bankForexLimitMap;
  }  
  public Map getBankForexLimitMap() 
  {
    return bankForexLimitMap;
  }
 
  public void setIsDebit(Boolean isDebit) 
  {
    this.isDebit = isDebit;
  } 
  public Boolean getIsDebit() 
  {
    return isDebit;
  }
 
  public void setIsRoundDown(Boolean isRoundDown) 
  {
    this.isRoundDown = isRoundDown;
  } 
  public Boolean getIsRoundDown() 
  {
    return isRoundDown;
  }

  @Override
  public String toString()
  {
    return ("GetCalculateAmountEquivalentInput{" +
				"structure='" + structure + '\'' +
				", localCurrencyCode='" + localCurrencyCode + '\'' +
				", trxCurrencyCode='" + trxCurrencyCode + '\'' +
				", accountCurrencyCode='" + accountCurrencyCode + '\'' +
				", channelTenantId='" + channelTenantId + '\'' +
				", configPropertiesMap='" + configPropertiesMap + '\'' +
				", rateType='" + rateType + '\'' +
				", rateMap='" + rateMap + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", roundScale='" + roundScale + '\'' +
				", bankForexLimitMap='" + bankForexLimitMap + '\'' +
				", isDebit='" + isDebit + '\'' +
				", isRoundDown='" + isRoundDown + '\'' +
				'}');
  }
}
