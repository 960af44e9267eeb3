/*
 * Response holder for a loaded single-payment draft: the draft's fields in one untyped map, plus a
 * string status flag and message.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * LoadSinglePaymentDraftOutput
 */
@VO
public class LoadSinglePaymentDraftOutput {

	private String structure;
	/**
	 * Raw Map holding the draft contents; the getter hands back the same map object, so edits
	 * through it change what this holder carries.
	 */
	private Map draftDetail;
	private String  isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDraftDetail(Map draftDetail) {
		this.draftDetail = draftDetail;
	}

	public Map getDraftDetail() {
		return draftDetail;
	}

	public void setIsSuccess(String  isSuccess) {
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
	 * Prints the map through its own toString.
	 */
	public String toString() {
		return "LoadSinglePaymentDraftOutput{structure='" + structure +""+"'"+", draftDetail='" + draftDetail +""+"'"+", isSuccess='" + isSuccess +""+"'"+", message='" + message +""+"'"+"}";
	}

}
