/*
 * Carries a drop-list response for institution types as an untyped dataList, a success string and
 * a message. There is no structure field, and values are only stored and returned.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistInstitutonTypeOutput {
	public void setDataList( List dataList ) {
		this.dataList = dataList;
	}

	public List getDataList(){
		return dataList;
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

	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistInstitutonTypeOutput");
		sb.append("{dataList='").append( dataList ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * The raw list is kept by reference; neither setter nor getter copies it, so all holders see
	 * the same list.
	 */
	private List dataList;
	private String isSuccess;
	private String message;
}
