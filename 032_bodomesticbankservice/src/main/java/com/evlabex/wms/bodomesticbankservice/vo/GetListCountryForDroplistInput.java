/*
 * Holds input with a structure string, marked Mandatory in the BASE group, and a tenant code that
 * carries no such mark.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListCountryForDroplistInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Without a Mandatory mark this can stay null, and toString then shows tenantCode='null'.
	 */
	private String tenantCode;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}
	
	
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	@Override
	public String toString() {
		return "GetListCountryForDroplistInput{" +
				"structure='" + structure + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				'}';
	}
}
