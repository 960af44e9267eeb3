/*
 * Result of constructPTReport: a structure string, a String isSuccess flag with its message, and
 * the built rows in an untyped List. Setters store values as given.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructPTReportOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List: this class does not fix the element type, so readers must cast each element.
	 */
	private List returnList;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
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

	public void setReturnList(List returnList){
		this.returnList = returnList;
	}

	public List getReturnList(){
		return this.returnList;
	}

	@Override
	public String toString() {
		return "ConstructPTReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", returnList='" + returnList + '\'' +
				'}';
	}
}
