/*
 * Result of constructResultReport: a structure string, the built rows in returnList, and the
 * outcome as a String isSuccess flag with its message. Setters store values as given.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructResultReportOutput {

	private String structure;
	/**
	 * Raw List: the element type is not fixed here, so each element must be cast by whoever reads
	 * it.
	 */
	private List returnList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setReturnList(List returnList){
		this.returnList = returnList;
	}

	public List getReturnList(){
		return this.returnList;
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
		return "ConstructResultReportOutput{" +
				"structure='" + structure + '\'' +
				", returnList='" + returnList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
