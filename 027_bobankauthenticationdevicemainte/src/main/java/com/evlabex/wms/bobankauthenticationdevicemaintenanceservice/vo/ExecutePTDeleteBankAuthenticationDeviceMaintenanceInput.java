/*
 * Input to executePTDeleteBankAuthenticationDeviceMaintenance, made of a structure string and two
 * untyped maps, parentJSON and detailJSON. All three fields are annotated @Mandatory("BASE"). The
 * class has the same fields as the edit input.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Raw Map: its keys and value types are not fixed here, so callers and implementations must
	 * agree on the keys.
	 */
	@Mandatory(value = "BASE")
	private Map parentJSON;
	@Mandatory(value = "BASE")
	private Map detailJSON;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON(){
		return this.parentJSON;
	}

	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON(){
		return this.detailJSON;
	}

	@Override
	public String toString() {
		return "ExecutePTDeleteBankAuthenticationDeviceMaintenanceInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
