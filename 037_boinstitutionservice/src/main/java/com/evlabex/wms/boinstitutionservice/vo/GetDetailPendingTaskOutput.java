/*
 * Carries the response for pending-task detail: a structure string, a success string, a message
 * and an untyped data map.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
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

	public void setData( Map data ) {
		this.data = data;
	}

	public Map getData(){
		return data;
	}

	
	/**
	 * With isSuccess "N", message "err" and the rest null, this yields
	 * GetDetailPendingTaskOutput{structure='null', isSuccess='N', message='err', data='null'}; the
	 * map, when set, prints through its own toString.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDetailPendingTaskOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append(", data='").append( data ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private String isSuccess;
	private String message;
	private Map data;
}
