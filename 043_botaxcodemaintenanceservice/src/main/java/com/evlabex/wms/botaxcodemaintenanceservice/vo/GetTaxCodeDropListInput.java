/*
 * Request for the tax code drop list: a mandatory structure string and a raw list of channel
 * codes. channelCode is a List despite its singular name, so it can hold several codes at once,
 * and its elements are untyped.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTaxCodeDropListInput {
	
	@Mandatory("BASE")
	private String structure;
	private List channelCode;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setChannelCode(List channelCode) {
		this.channelCode = channelCode;
	}
	
	public List getChannelCode(){
		return this.channelCode;
	}
	
	
	public String toString() {
		return "GetTaxCodeDropListInput{" +
							    "structure='" + structure + '\'' + ", " +
							    "channelCode='" + channelCode + '\'' +
							    '}';
	}
}
