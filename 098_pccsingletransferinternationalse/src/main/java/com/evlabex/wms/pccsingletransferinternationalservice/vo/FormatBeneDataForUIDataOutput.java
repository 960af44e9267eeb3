/*
 * Returns the reshaped beneficiary data together with the usual structure, success flag and
 * message Strings. All four fields are plain mutable properties.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FormatBeneDataForUIDataOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * newAccountList is separate from the input's accountList, and this class does not link the
	 * two. Whoever fills it decides whether it is a new list or the same object.
	 */
	private List newAccountList;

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

	public void setNewAccountList(List newAccountList){
		this.newAccountList = newAccountList;
	}

	public List getNewAccountList(){
		return this.newAccountList;
	}

	@Override
	public String toString(){
		return "FormatBeneDataForUIDataOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", newAccountList='" + this.newAccountList + '\'' +
				'}';
	}
}
