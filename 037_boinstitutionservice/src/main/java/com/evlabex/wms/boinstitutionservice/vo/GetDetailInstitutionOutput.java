/*
 * Carries the response for institution detail, holding the institution as an untyped Map rather
 * than a list. The map sits alongside structure, a success string and a message.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailInstitutionOutput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	/**
	 * The map reference passed in is stored directly. Keys and values are untyped, so producer and
	 * reader must agree on what goes in.
	 */
	public void setInstitution( Map institution ) {
		this.institution = institution;
	}

	public Map getInstitution(){
		return institution;
	}

	/**
	 * isSuccess is a String, so any text is accepted and returned unchanged.
	 */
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


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDetailInstitutionOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", institution='").append( institution ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private Map institution;
	private String isSuccess;
	private String message;
}
