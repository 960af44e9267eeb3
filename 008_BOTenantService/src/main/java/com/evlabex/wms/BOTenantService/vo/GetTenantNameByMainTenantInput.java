/*
 * Holds the input for looking up a tenant name from a main tenant: a structure string and a raw
 * userInfo map, both annotated @Mandatory with group BASE.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantNameByMainTenantInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private Map userInfo;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	/**
	 * Stores the caller's map reference as given, so later changes to that map show here.
	 */
	public void setUserInfo(Map userInfo) {
		this.userInfo = userInfo;
	}
	
	public Map getUserInfo() {
		return this.userInfo;
	}
	
	@Override
    public String toString() {
        return "GetTenantNameByMainTenantInput{"
                + "structure='" + structure
                + "', userInfo='" + userInfo
                + "'}";
    }
}
