/*
 * Carries the search report's answer: the structure name, success flag and message as strings,
 * plus a raw list of the users found. The setters and getters pass references straight through, so
 * the list returned is the same object that was set.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Description : CreateSearchReport用VO
 * @param  structure 構造名
 * @param  isSuccess  全是否定結果
 */
@VO
public class CreateSearchReportOutput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	private String structure;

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
    
	public void setPccUserList(List pccUserList) {
		this.pccUserList = pccUserList;
	}

	public List getPccUserList() {
		return pccUserList;
	}
	
    /**
     * Raw list whose element type is unchecked, and both an empty list and null pass through
     * unchanged.
     */
    private List pccUserList ;
    @Override
	public String toString() {
		return "CreateSearchReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", pccUserList='" + pccUserList + '\'' +
				'}';
	}
}
