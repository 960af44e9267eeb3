/*
 * Request carrying a structure string and a detailUserList, both marked @Mandatory("BASE"). The
 * list is raw and kept by reference.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOldTenantInput{
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private List detailUserList;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  /**
   * The list passed here is the same object that getDetailUserList later returns, not a copy.
   */
  public void setDetailUserList(List detailUserList){
    this.detailUserList = detailUserList;
  }
  
  public List getDetailUserList(){
    return detailUserList;
  }

	@Override
	public String toString() {
		return "GetOldTenantInput{" +
				"structure='" + structure + '\'' +
				", detailUserList='" + detailUserList + '\'' +
				'}';
	}
}
