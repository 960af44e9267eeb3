/*
 * Request for a user drop-down list, holding structure and corpId, both plain Strings marked
 * @Mandatory("BASE").
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListUserForDroplistInput{
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private String corpId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  /**
   * The setter accepts any string, including null or empty, with no check here.
   */
  public void setCorpId(String corpId){
    this.corpId = corpId;
  }
  
  public String getCorpId(){
    return corpId;
  }

	@Override
	public String toString() {
		return "GetListUserForDroplistInput{" +
				"structure='" + structure + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
