/*
 * Carries the response for the institution drop list. Its rows are kept in a raw list named data
 * rather than dataList, together with structure, a success string and a message.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistInstitutionOutput {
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

	public void setData( List data ) {
		this.data = data;
	}

	public List getData(){
		return data;
	}

	public void setMessage( String message ) {
		this.message = message;
	}

	public String getMessage(){
		return message;
	}


	/**
	 * Order follows the declarations: structure, isSuccess, data, message, so the list is printed
	 * before the message.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistInstitutionOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", data='").append( data ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private String isSuccess;
	private List data;
	private String message;
}
