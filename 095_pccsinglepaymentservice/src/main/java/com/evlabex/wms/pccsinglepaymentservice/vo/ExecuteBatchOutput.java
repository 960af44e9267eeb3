/*
 * Holds the reply of the service's executeBatch call: the structure text, a success flag stored as
 * a String and a message, each with a plain setter and getter.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteBatchOutput {
	/**
	 * Null fields print as 'null' inside their quotes.
	 */
	@Override
	public String toString() {
		return "ExecuteBatchOutput{" +
				"structure='" + structure + '\'' +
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
