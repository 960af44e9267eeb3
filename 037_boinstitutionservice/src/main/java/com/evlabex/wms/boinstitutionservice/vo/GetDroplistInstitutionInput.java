/*
 * Carries a request for an institution drop list by a single channel code, together with the
 * structure string.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDroplistInstitutionInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setChannelCode( String channelCode ) {
		this.channelCode = channelCode;
	}

	public String getChannelCode(){
		return channelCode;
	}

	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistInstitutionInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", channelCode='").append( channelCode ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * structure is marked Mandatory BASE; channelCode is not, so it can remain null in this
	 * object.
	 */
	@Mandatory("BASE")
	private String structure;

	private String channelCode;
}
