/*
 * Bundles the request for a menu list looked up by channel tenant: a structure string, the channel
 * tenants given three ways as a map, a list and an ID list, plus corpId. Four fields carry
 * @Mandatory("BASE") and corpId does not. The class stores whatever it is given, so nothing here
 * checks that the map and the two lists agree with one another.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetMenuListByTenantChanelAndTypeInput
{
  @Mandatory ( "BASE" )
  private String structure  ;
  @Mandatory ( "BASE" )
  private Map channelTenantMap  ;
  @Mandatory ( "BASE" )
  private List channelTenantList  ;
  @Mandatory ( "BASE" )
  private List channelTenantIdList  ;
  /**
   * corpId is the only field without the mandatory tag, so as far as this class goes it may be
   * left null.
   */
  private String corpId  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setChannelTenantMap ( Map channelTenantMap )
  {
    this.channelTenantMap = channelTenantMap ;
  }

  public Map getChannelTenantMap (  )
  {
    return this.channelTenantMap ;
  }

  public void setChannelTenantList ( List channelTenantList )
  {
    this.channelTenantList = channelTenantList ;
  }

  public List getChannelTenantList (  )
  {
    return this.channelTenantList ;
  }

  public void setChannelTenantIdList ( List channelTenantIdList )
  {
    this.channelTenantIdList = channelTenantIdList ;
  }

  public List getChannelTenantIdList (  )
  {
    return this.channelTenantIdList ;
  }

  public void setCorpId ( String corpId )
  {
    this.corpId = corpId ;
  }

  public String getCorpId (  )
  {
    return this.corpId ;
  }

  @Override
  public String toString() {
    return "GetMenuListByTenantChanelAndTypeInput{" + "structure='" + structure + '\'' +
	   ", channelTenantMap='" + channelTenantMap + '\'' +
	   ", channelTenantList='" + channelTenantList + '\'' +
	   ", channelTenantIdList='" + channelTenantIdList + '\'' +
	   ", corpId='" + corpId + '\'' +
	   '}';
  }


}
