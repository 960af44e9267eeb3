/*
 * Request holder with two String fields, structure and input, each read and written through plain
 * accessors; toString quotes both, so an unset field prints as 'null'.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordInput {
	
	@Mandatory( value="BASE")
	private String structure;

	private String input;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public String getInput() {
		return this.input;
	}

	@Override
	public String toString() {
		return "GetAllPendingTotalRecordInput{" +
				"structure='" + structure + '\'' +
				", input='" + input + '\'' +
				'}';
	}

}
