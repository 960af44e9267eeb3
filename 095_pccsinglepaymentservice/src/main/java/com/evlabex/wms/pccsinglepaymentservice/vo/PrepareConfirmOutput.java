/*
 * Response holder for the confirm preparation step: a single instructionAtValue string alongside a
 * string status flag and message.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * PrepareConfirmOutput
 */
@VO
public class PrepareConfirmOutput {
	
	private String structure;
	/**
	 * A String here while the input's instructionAt is a Map, so this output carries one value,
	 * not the whole map.
	 */
	private String instructionAtValue;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setInstructionAtValue(String instructionAtValue) {
		this.instructionAtValue = instructionAtValue;
	}

	public String getInstructionAtValue() {
		return instructionAtValue;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Prints all four fields in declaration order, each in single quotes.
	 */
	public String toString() {
		return "PrepareConfirmOutput{structure='" + structure +""+"'"+", instructionAtValue='" + instructionAtValue +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+"}";
	}

}
