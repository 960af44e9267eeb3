/*
 * Request holder of two String fields, structure and corpId, read and written through plain
 * accessors; toString renders both in quotes, e.g. structure='null' when unset.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTrxToBeTerminatedInput {
	
	@Mandatory( value="BASE")
	private String structure;

	private String corpId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return this.corpId;
	}

	@Override
	public String toString() {
		return "GetAllPendingTrxToBeTerminatedInput{" +
				"structure='" + structure + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}

}
