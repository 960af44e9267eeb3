/*
 * Input value object with a structure string, marked Mandatory under "BASE", and an unmarked raw
 * tenant list.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantDisplayInput {

	@Mandatory("BASE")
	private String structure;
	private List listTenant;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	/**
	 * The list reference is stored, not copied, so later changes to the caller's list show through
	 * the getter.
	 */
	public void setListTenant(List listTenant){
		this.listTenant = listTenant;
	}

	public List getListTenant(){
		return listTenant;
	}	

	@Override
	public String toString() {
		return 
			"GetTenantDisplayInput{"
			+ "structure='" + structure + "', listTenant='" + listTenant	+ "'}";
	}
	
}
