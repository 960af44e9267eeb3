/*
 * Holds the result of the service's detailPendingTask call: the structure text, a data map, a
 * success flag kept as a String and a message.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskOutput {
	@Override
	public String toString() {
		return "DetailPendingTaskOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
	//String
	private String structure;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	//Map
	private Map data;
	/**
	 * The map is kept by reference, so later changes to it by either side show through getData.
	 */
	public void setData(Map data){
		this.data = data;
	}
	public Map getData(){
		return this.data;
	}
	//String
	private String isSuccess;
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}
	//String
	private String message;
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}
}
