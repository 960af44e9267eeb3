/*
 * Request holder for finding pending payments by a reference number; only structure carries the
 * Mandatory BASE marker.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * GetPendingPaymentByReferenceNoInput
 */
@VO
public class GetPendingPaymentByReferenceNoInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Unmarked, so it may be null or empty when it reaches the service; no trimming or check
	 * happens here.
	 */
	private String referenceNo;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getReferenceNo() {
		return referenceNo;
	}

	public String toString() {
		return "GetPendingPaymentByReferenceNoInput{structure='" + structure +""+"'"+", referenceNo='" + referenceNo +""+"'"+"}";
	}

}
