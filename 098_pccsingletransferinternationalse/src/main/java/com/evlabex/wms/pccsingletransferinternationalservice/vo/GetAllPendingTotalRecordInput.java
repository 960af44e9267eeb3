/*
 * Holds the input for a pending total-record query: a mandatory structure name and one free-form
 * String named input.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * input has no declared format here. The class stores and returns it as given, null included.
	 */
	private String input;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setInput(String input){
		this.input = input;
	}

	public String getInput(){
		return this.input;
	}

	@Override
	public String toString(){
		return "GetAllPendingTotalRecordInput{" + 
				"structure='" + this.structure + '\'' +
				", input='" + this.input + '\'' +
				'}';
	}
}
