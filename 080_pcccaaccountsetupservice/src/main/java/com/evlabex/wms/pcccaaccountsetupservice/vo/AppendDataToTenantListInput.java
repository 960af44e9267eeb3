/*
 * Holds the request for appending to a tenant list: a structure string marked mandatory under
 * BASE, plus two raw lists, tenantIdList and tenant, kept through plain setters and getters.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AppendDataToTenantListInput {
@Mandatory("BASE")
private String structure;
private List tenantIdList;
private List tenant;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return this.tenantIdList;
	}
	
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	public List getTenant() {
		return this.tenant;
	}

    @Override
    public String toString() {
        // Every field, lists included, is wrapped in single quotes; a null field prints as 'null'.
        return "AppendDataToTenantListInput{" +
			"structure='" + structure + "', " + 
			"tenantIdList='" + tenantIdList + "', " + 
			"tenant='" + tenant + "'}";
    }
}
