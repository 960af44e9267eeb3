/*
 * Carries the result of the charge-tabs-by-code call: structure, a success flag and a message as
 * strings, plus an untyped charge list. The fields are set and read through plain accessor pairs.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChargesArrayTabsByCodeOutput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setIsSuccess( String isSuccess ) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}

	public void setMessage( String message ) {
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setChargeList( List chargeList ) {
		this.chargeList = chargeList;
	}

	public List getChargeList(){
		return chargeList;
	}


	/**
	 * Each value is wrapped in single quotes, and StringBuffer appends a null as the text null. A
	 * missing field and the literal text "null" therefore print alike.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetChargesArrayTabsByCodeOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append(", chargeList='").append( chargeList ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private String isSuccess;
	private String message;
	private List chargeList;
}
