/*
 * Request holder naming the corpId whose pending transactions are to be terminated; both structure
 * and corpId carry the Mandatory BASE marker.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * GetAllPendingTrxToBeTerminatedInput
 */
@VO
public class GetAllPendingTrxToBeTerminatedInput {
	
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String corpId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	/**
	 * Quotes each value, so corpId C1 prints as corpId='C1' and a null one as corpId='null'.
	 */
	public String toString() {
		return "GetAllPendingTrxToBeTerminatedInput{structure='" + structure +""+"'"+", corpId='" + corpId +""+"'"+"}";
	}

}
