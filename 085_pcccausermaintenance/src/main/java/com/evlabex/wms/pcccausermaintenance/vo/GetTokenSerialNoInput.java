/*
 * Request holding structure, marked @Mandatory("BASE"), plus a channelCode and a corpId that carry
 * no marker. All three are plain Strings, stored and returned unchanged.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTokenSerialNoInput{
  @Mandatory("BASE")
  private String structure;
  private String channelCode;
  private String corpId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  
  public String getStructure(){
    return structure;
  }

  public void setChannelCode(String channelCode){
    this.channelCode = channelCode;
  }
  
  public String getChannelCode(){
    return channelCode;
  }

  public void setCorpId(String corpId){
    this.corpId = corpId;
  }
  
  public String getCorpId(){
    return corpId;
  }

	@Override
	public String toString() {
		// channelCode and corpId print after structure, each in single quotes, so a null value
		// shows as 'null'.
		return "GetTokenSerialNoInput{" +
				"structure='" + structure + '\'' +
				", channelCode='" + channelCode + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
