/*
 * Carries a maker permission request: corporateId and the structure tag are marked mandatory for
 * the BASE group, while userId and channel are optional and may be null.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMakerPermissionInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  @Mandatory (value = "BASE")
  private String corporateId;
 
  /**
   * With no BASE mark, userId may be absent, so a request can name only the corporate.
   */
  private String userId;
 
  private String channel;

  public GetMakerPermissionInput ( ) 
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
 
  public void setCorporateId(String corporateId) 
  {
    this.corporateId = corporateId;
  } 
  public String getCorporateId() 
  {
    return corporateId;
  }
 
  public void setUserId(String userId) 
  {
    this.userId = userId;
  } 
  public String getUserId() 
  {
    return userId;
  }
 
  public void setChannel(String channel) 
  {
    this.channel = channel;
  } 
  public String getChannel() 
  {
    return channel;
  }

  @Override
  public String toString()
  {
    return ("GetMakerPermissionInput{" +
				"structure='" + structure + '\'' +
				", corporateId='" + corporateId + '\'' +
				", userId='" + userId + '\'' +
				", channel='" + channel + '\'' +
				'}');
  }
}
