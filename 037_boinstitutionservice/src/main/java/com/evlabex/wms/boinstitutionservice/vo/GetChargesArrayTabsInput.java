/*
 * Carries a request for charge tabs built from charges passed as one string, chargesJSON,
 * alongside the structure string.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChargesArrayTabsInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setChargesJSON( String chargesJSON ) {
		this.chargesJSON = chargesJSON;
	}

	public String getChargesJSON(){
		return chargesJSON;
	}

	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetChargesArrayTabsInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", chargesJSON='").append( chargesJSON ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * structure alone has Mandatory BASE; chargesJSON is kept as raw text and is not parsed or
	 * checked here.
	 */
	@Mandatory("BASE")
	private String structure;

	private String chargesJSON;
}
