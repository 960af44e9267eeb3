/*
 * Supplies a tenant-name lookup with three values, all tagged @Mandatory("BASE"): a structure
 * string, an untyped channel tenant list and a single channelTenantInput string. The class only
 * holds these values and does no matching of the string against the list itself.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantNameFromChannelTenantListInput
{
  @Mandatory ( "BASE" )
  private String structure  ;
  /**
   * Raw List with no declared element type, so the form of each entry is set by whoever builds it.
   */
  @Mandatory ( "BASE" )
  private List channelTenantList  ;
  @Mandatory ( "BASE" )
  private String channelTenantInput  ;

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

  public void setChannelTenantInput ( String channelTenantInput )
  {
    this.channelTenantInput = channelTenantInput ;
  }

  public String getChannelTenantInput (  )
  {
    return this.channelTenantInput ;
  }

  @Override
  public String toString() {
    return "GetTenantNameFromChannelTenantListInput{" + "structure='" + structure + '\'' +
	   ", channelTenantList='" + channelTenantList + '\'' +
	   ", channelTenantInput='" + channelTenantInput + '\'' +
	   '}';
  }


}
