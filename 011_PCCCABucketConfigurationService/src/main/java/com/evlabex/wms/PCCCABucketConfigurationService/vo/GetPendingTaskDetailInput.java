/*
 * Carries a request for pending-task detail: a structure string and a detailJSON map, both tagged
 * @Mandatory("BASE"), and an optional data map. Although it is named detailJSON, the field is
 * typed as a Map, so it holds key/value pairs rather than JSON text.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskDetailInput
{
  @Mandatory ( "BASE" )
  private String structure   ;
  @Mandatory ( "BASE" )
  private Map detailJSON  ;
  /**
   * data has no mandatory tag and stays null unless set.
   */
  private Map   	data  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setDetailJSON ( Map detailJSON )
  {
    this.detailJSON = detailJSON ;
  }

  public Map getDetailJSON (  )
  {
    return this.detailJSON ;
  }

  public void setData ( Map data )
  {
    this.data = data ;
  }

  public Map getData (  )
  {
    return this.data ;
  }

  @Override
  public String toString() {
    return "GetPendingTaskDetailInput{" + "structure='" + structure + '\'' +
	   ", detailJSON='" + detailJSON + '\'' +
	   ", data='" + data + '\'' +
	   '}';
  }


}
