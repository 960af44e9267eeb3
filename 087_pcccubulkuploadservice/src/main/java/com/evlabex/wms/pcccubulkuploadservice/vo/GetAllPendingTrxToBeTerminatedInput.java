/*
 * Request for transactions pending termination, carrying structure, which is marked
 * @Mandatory("BASE"), and corpId, which has no annotation, so nothing in this class stops corpId
 * from being null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxToBeTerminatedInput {

	@Mandatory("BASE")
	private String structure;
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
	
	@Override
	public String toString() {
		return "GetAllPendingTrxToBeTerminatedInput{" + "structure='" + structure + '\'' + ", corpId='" + corpId + '\''
				+ '}';
	}

}
