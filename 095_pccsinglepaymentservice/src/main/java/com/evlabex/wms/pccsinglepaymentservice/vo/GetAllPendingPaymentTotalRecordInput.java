/*
 * Request holder for a total-record count query: a structure value marked Mandatory under the BASE
 * group, and a free-form input string, each passed through its setter and getter unchanged.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * GetAllPendingPaymentTotalRecordInput
 */
@VO
public class GetAllPendingPaymentTotalRecordInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Not marked Mandatory, so it may stay null, in which case toString prints input='null'.
	 */
	private String input;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return input;
	}

	public String toString() {
		return "GetAllPendingPaymentTotalRecordInput{structure='" + structure +""+"'"+", input='" + input +""+"'"+"}";
	}

}
