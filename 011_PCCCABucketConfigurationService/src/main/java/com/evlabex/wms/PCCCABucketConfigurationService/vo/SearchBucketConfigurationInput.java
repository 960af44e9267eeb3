/*
 * Collects the criteria for a bucket configuration search. Four fields tagged @Mandatory("BASE")
 * give the structure string and the channel tenants as a list, an ID list and a map. Four untagged
 * ones are optional as far as this class goes: a tenant code list, a menu code search string, a
 * bucket menu type and corpId. Every setter assigns its argument directly and every getter returns
 * it, so the class enforces neither the mandatory tags nor any agreement among the three channel
 * tenant collections.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchBucketConfigurationInput
{
  @Mandatory ( "BASE" )
  private String structure  ;
  @Mandatory ( "BASE" )
  private List channelTenantList  ;
  @Mandatory ( "BASE" )
  private List channelTenantIdList  ;
  @Mandatory ( "BASE" )
  private Map channelTenantMap  ;
  /**
   * The fields from here down carry no mandatory tag and stay null unless set.
   */
  private List tenantCodeList  ;
  /**
   * A single String, not a list, unlike tenantCodeList above it.
   */
  private String menuCodeSearch  ;
  private String bucketMenuType  ;
  private String corpId  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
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

  public void setChannelTenantMap ( Map channelTenantMap )
  {
    this.channelTenantMap = channelTenantMap ;
  }

  public Map getChannelTenantMap (  )
  {
    return this.channelTenantMap ;
  }

  public void setTenantCodeList ( List tenantCodeList )
  {
    this.tenantCodeList = tenantCodeList ;
  }

  public List getTenantCodeList (  )
  {
    return this.tenantCodeList ;
  }

  public void setMenuCodeSearch ( String menuCodeSearch )
  {
    this.menuCodeSearch = menuCodeSearch ;
  }

  public String getMenuCodeSearch (  )
  {
    return this.menuCodeSearch ;
  }

  public void setBucketMenuType ( String bucketMenuType )
  {
    this.bucketMenuType = bucketMenuType ;
  }

  public String getBucketMenuType (  )
  {
    return this.bucketMenuType ;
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
    // Every field, including the lists and the map, is printed inside single quotes, and a null
    // value appears as 'null'.
    return "SearchBucketConfigurationInput{" + "structure='" + structure + '\'' +
	   ", channelTenantList='" + channelTenantList + '\'' +
	   ", channelTenantIdList='" + channelTenantIdList + '\'' +
	   ", channelTenantMap='" + channelTenantMap + '\'' +
	   ", tenantCodeList='" + tenantCodeList + '\'' +
	   ", menuCodeSearch='" + menuCodeSearch + '\'' +
	   ", bucketMenuType='" + bucketMenuType + '\'' +
	   ", corpId='" + corpId + '\'' +
	   '}';
  }


}
