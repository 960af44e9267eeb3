/*
 * Requests a single currency matrix code for a currency pair. It carries the from and to codes,
 * the local currency code and the config properties map, all marked mandatory for the BASE group
 * along with the structure tag.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetCurrencyMatrixCodeInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  /**
   * The from and to codes are separate fields, so swapping them gives a different request; nothing
   * here checks that they differ or that either one matches localCurrencyCode.
   */
  @Mandatory (value = "BASE")
  private String fromCurrencyCode;
 
  @Mandatory (value = "BASE")
  private String toCurrencyCode;
 
  @Mandatory (value = "BASE")
  private String localCurrencyCode;
 
  /**
   * This has the same raw map type as configPropertiesMap in
   * GetCurrencyMatrixCodeFromConfigPropertiesInput, so one map can be handed to both requests.
   */
  @Mandatory (value = "BASE")
  private Map configPropertiesMap;

  public GetCurrencyMatrixCodeInput ( ) 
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
 
  public void setFromCurrencyCode(String fromCurrencyCode) 
  {
    this.fromCurrencyCode = fromCurrencyCode;
  } 
  public String getFromCurrencyCode() 
  {
    return fromCurrencyCode;
  }
 
  public void setToCurrencyCode(String toCurrencyCode) 
  {
    this.toCurrencyCode = toCurrencyCode;
  } 
  public String getToCurrencyCode() 
  {
    return toCurrencyCode;
  }
 
  public void setLocalCurrencyCode(String localCurrencyCode) 
  {
    this.localCurrencyCode = localCurrencyCode;
  } 
  public String getLocalCurrencyCode() 
  {
    return localCurrencyCode;
  }
 
  public void setConfigPropertiesMap(Map configPropertiesMap) 
  {
    this.configPropertiesMap = configPropertiesMap;
  }  
  public Map getConfigPropertiesMap() 
  {
    return configPropertiesMap;
  }

  @Override
  public String toString()
  {
    return ("GetCurrencyMatrixCodeInput{" +
				"structure='" + structure + '\'' +
				", fromCurrencyCode='" + fromCurrencyCode + '\'' +
				", toCurrencyCode='" + toCurrencyCode + '\'' +
				", localCurrencyCode='" + localCurrencyCode + '\'' +
				", configPropertiesMap='" + configPropertiesMap + '\'' +
				'}');
  }
}
