/*
 * Result of constructSearchReport: a structure string, the report rows in userList, and the
 * outcome as a String isSuccess flag with its message. Setters store values as given.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {

	private String structure;
	/**
	 * Named userList rather than returnList, unlike the other report outputs; it is a raw List, so
	 * readers must cast its elements.
	 */
	private List userList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUserList(List userList){
		this.userList = userList;
	}

	public List getUserList(){
		return this.userList;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	@Override
	public String toString() {
		return "ConstructSearchReportOutput{" +
				"structure='" + structure + '\'' +
				", userList='" + userList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
