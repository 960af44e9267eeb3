/*
 * Reply carrying the drop-down entries for the still-login list as a raw list, together with the
 * structure name, success flag and message strings. The list is handed back as the same reference
 * that was set.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Description : DroplistStillLogin用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class DroplistStillLoginOutput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	private String structure;
    
	public void setData(List data) {
		this.data = data;
	}

	public List getData() {
		return data;
	}

	/**
	 * The element type is unchecked, so callers must cast each entry; an empty standard list
	 * prints as '[]' in toString.
	 */
	private List data ;
    
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	private String isSuccess;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	private String message;
    @Override
	public String toString() {
		return "DroplistStillLoginOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
