/*
 * Carries the result of the charge-tabs call: a structure string, a success string, a message and
 * an untyped charge list. It has the same fields as the by-code output and is set and read through
 * plain accessor pairs.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChargesArrayTabsOutput {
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
	 * With structure "S", isSuccess "Y" and the rest null, this yields
	 * GetChargesArrayTabsOutput{structure='S', isSuccess='Y', message='null', chargeList='null'}.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetChargesArrayTabsOutput");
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
