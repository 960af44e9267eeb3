/*
 * Carries a drop-list response with an untyped dataList, a success string and a message. There is
 * no structure field, and nothing is computed.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistInquiryTypeOutput {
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

	
	/**
	 * With dataList null, isSuccess "Y" and message "ok", this yields
	 * GetDroplistInquiryTypeOutput{dataList='null', isSuccess='Y', message='ok'}.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistInquiryTypeOutput");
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
