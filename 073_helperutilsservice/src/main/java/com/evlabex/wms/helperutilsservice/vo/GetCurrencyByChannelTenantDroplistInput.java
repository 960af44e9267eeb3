/*
 * Asks for a currency drop-list by channel and tenant; only the structure tag is marked mandatory
 * for the BASE group, so either code may be null.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyByChannelTenantDroplistInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  /**
   * This class applies no rule linking channelCode to tenantCode; each is set and read on its own.
   */
  private String channelCode;
 
  private String tenantCode;

  public GetCurrencyByChannelTenantDroplistInput ( ) 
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
 
  public void setChannelCode(String channelCode) 
  {
    this.channelCode = channelCode;
  } 
  public String getChannelCode() 
  {
    return channelCode;
  }
 
  public void setTenantCode(String tenantCode) 
  {
    this.tenantCode = tenantCode;
  } 
  public String getTenantCode() 
  {
    return tenantCode;
  }

  @Override
  public String toString()
  {
    // With only the structure set, both codes print as quoted text, for example channelCode='null'
    // and tenantCode='null'.
    return ("GetCurrencyByChannelTenantDroplistInput{" +
				"structure='" + structure + '\'' +
				", channelCode='" + channelCode + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				'}');
  }
}
