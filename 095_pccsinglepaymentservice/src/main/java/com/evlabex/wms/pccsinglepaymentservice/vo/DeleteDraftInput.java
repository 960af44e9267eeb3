/*
 * Carries the arguments of the service's deleteDraft call as two mutable text fields, structure
 * and createdBy, each set and read through plain accessors with no checks.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftInput {
	/**
	 * Quotes each value, so a missing creator prints as createdBy='null'; e.g. structure "S" gives
	 * DeleteDraftInput{structure='S', createdBy='null'}.
	 */
	@Override
	public String toString() {
		return "DeleteDraftInput{" +
				"structure='" + structure + '\'' +
				", createdBy='" + createdBy + '\'' +
				'}';
	}
	//String
	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	//String
	private String createdBy;
	public void setCreatedBy(String createdBy){
		this.createdBy = createdBy;
	}
	public String getCreatedBy(){
		return this.createdBy;
	}
}
