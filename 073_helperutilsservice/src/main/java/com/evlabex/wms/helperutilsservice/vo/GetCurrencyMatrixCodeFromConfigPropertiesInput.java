/*
 * Passes a config properties map, the only payload besides the structure tag, to a currency matrix
 * code lookup; both fields are marked mandatory for the BASE group.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCurrencyMatrixCodeFromConfigPropertiesInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  /**
   * Here the rawtypes suppression sits on this field alone, rather than on the whole class as in
   * the other input classes with raw maps.
   */
  @Mandatory (value = "BASE")
  @SuppressWarnings("rawtypes")
  private Map configPropertiesMap;

  public GetCurrencyMatrixCodeFromConfigPropertiesInput ( ) 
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
    return ("GetCurrencyMatrixCodeFromConfigPropertiesInput{" +
				"structure='" + structure + '\'' +
				", configPropertiesMap='" + configPropertiesMap + '\'' +
				'}');
  }
}
