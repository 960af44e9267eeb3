/*
 * Request holder for the confirm preparation step: structure, marked Mandatory under BASE, and an
 * untyped instructionAt map.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * PrepareConfirmInput
 */
@VO
public class PrepareConfirmInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map with no Mandatory marker, stored by reference without a copy.
	 */
	private Map instructionAt ;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setInstructionAt(Map instructionAt) {
		this.instructionAt = instructionAt;
	}

	public Map getInstructionAt() {
		return instructionAt;
	}

	/**
	 * Builds the text with char quotes, so a null map prints as instructionAt='null'.
	 */
	@Override
	public String toString() {
		return "PrepareConfirmInput{" +
				"structure='" + structure + '\'' +
				", instructionAt='" + instructionAt + '\'' +
				'}';
	}
}
