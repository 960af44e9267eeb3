/*
 * Request holder for loading a single-payment draft: structure, marked Mandatory under BASE, and
 * an unmarked createdBy value.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * LoadSinglePaymentDraftInput
 */
@VO
public class LoadSinglePaymentDraftInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Not marked Mandatory, so it can be null; it is stored exactly as passed.
	 */
	private String createdBy;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public String toString() {
		return "LoadSinglePaymentDraftInput{structure='" + structure +""+"'"+", createdBy='" + createdBy +""+"'"+"}";
	}

}
