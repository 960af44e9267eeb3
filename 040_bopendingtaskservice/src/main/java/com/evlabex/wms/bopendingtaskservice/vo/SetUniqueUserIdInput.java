/*
 * Holds the two Strings passed to SetUniqueUserId, a structure name and a user id, both flagged
 * with the Mandatory annotation under BASE.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetUniqueUserIdInput
{
  // Parameter WMS
  @Mandatory("BASE")
  private String structure;
  
  @Mandatory("BASE")
  private String userId;
  
  public SetUniqueUserIdInput()
  {
    super();
  }

  public void setStructure(String structure)
  {
    this.structure = structure;
  }

  public String getStructure()
  {
    return this.structure;
  }
  
  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public String getUserId()
  {
    return this.userId;
  }

  @Override
  public String toString()
  {
    // Both values print inside single quotes, for example structure='S', userId='null' when the id
    // is unset.
    return "SetUniqueUserIdInput{" +
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            '}';
  }
}
