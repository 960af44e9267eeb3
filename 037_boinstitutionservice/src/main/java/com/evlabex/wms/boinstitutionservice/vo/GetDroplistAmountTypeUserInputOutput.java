/*
 * Carries a drop-list response: an untyped dataList with a success string and a message. It has no
 * structure field, and values are only stored and returned.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistAmountTypeUserInputOutput {
	public void setDataList( List dataList ) {
		this.dataList = dataList;
	}

	public List getDataList(){
		return dataList;
	}

	/**
	 * isSuccess is a plain String, so any text, not just a yes or no value, is accepted and
	 * returned unchanged.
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
		sb.append("GetDroplistAmountTypeUserInputOutput");
		sb.append("{dataList='").append( dataList ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private List dataList;
	private String isSuccess;
	private String message;
}
