/*
 * Request values for looking up a user's channel and tenant detail: a structure string, a pcc user
 * id and a corp id, each a plain String with a setter and a getter and no checking.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailUserChanelTenantInput{
  @Mandatory("BASE")
  private String structure;
  private String pccUserId;
  private String corpId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setPccUserId(String pccUserId){
    this.pccUserId = pccUserId;
  }
  
  public String getPccUserId(){
    return pccUserId;
  }

  public void setCorpId(String corpId){
    this.corpId = corpId;
  }
  
  public String getCorpId(){
    return corpId;
  }

	@Override
	public String toString() {
		return "GetDetailUserChanelTenantInput{" +
				"structure='" + structure + '\'' +
				", pccUserId='" + pccUserId + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
