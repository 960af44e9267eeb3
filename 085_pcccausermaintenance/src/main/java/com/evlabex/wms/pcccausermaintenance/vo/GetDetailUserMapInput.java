/*
 * Request holding a structure string and a detailUserMap, both marked @Mandatory("BASE"); it has
 * no optional fields.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailUserMapInput{
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private Map detailUserMap;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  /**
   * The raw Map is stored by reference, so its keys and value types are whatever the caller put
   * in.
   */
  public void setDetailUserMap(Map detailUserMap){
    this.detailUserMap = detailUserMap;
  }
  
  public Map getDetailUserMap(){
    return detailUserMap;
  }

	@Override
	public String toString() {
		return "GetDetailUserMapInput{" +
				"structure='" + structure + '\'' +
				", detailUserMap='" + detailUserMap + '\'' +
				'}';
	}
}
