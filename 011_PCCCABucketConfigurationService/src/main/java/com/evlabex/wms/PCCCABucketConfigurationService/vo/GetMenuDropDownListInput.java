/*
 * Holds the two request values for a menu drop-down lookup, structure and userId, both tagged
 * @Mandatory("BASE"); the setters store values without checking them, so this class itself does
 * not enforce that tag.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuDropDownListInput
{
  @Mandatory ( "BASE" )
  private String structure  ;
  @Mandatory ( "BASE" )
  private String userId  ;

  public void setStructure ( String structure )
  {
    this.structure = structure ;
  }

  public String getStructure (  )
  {
    return this.structure ;
  }

  public void setUserId ( String userId )
  {
    this.userId = userId ;
  }

  public String getUserId (  )
  {
    return this.userId ;
  }

  @Override
  public String toString() {
    return "GetMenuDropDownListInput{" + "structure='" + structure + '\'' +
	   ", userId='" + userId + '\'' +
	   '}';
  }


}
