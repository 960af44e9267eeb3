/*
 * Carries the response for a drop list as an untyped dataList plus a success string and a message.
 * Unlike most outputs here, it has no structure field.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistActiveInActiveOutput {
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
	 * Output opens with dataList because there is no structure field. Each value is quoted, and a
	 * null shows as 'null'.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDroplistActiveInActiveOutput");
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
