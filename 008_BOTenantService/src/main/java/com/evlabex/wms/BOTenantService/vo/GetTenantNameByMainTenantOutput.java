/*
 * Holds the result of a tenant-name lookup by main tenant: the structure string, the tenant as a
 * raw map, a text success flag and a message. No field is annotated @Mandatory.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantNameByMainTenantOutput {

	private String structure;
	private Map tenant;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setTenant(Map tenant) {
		this.tenant = tenant;
	}
	
	public Map getTenant() {
		return this.tenant;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	@Override
    public String toString() {
        // Quotes each field, so a null tenant prints as 'null' and a set one shows its map's own
        // string form.
        return "GetTenantNameByMainTenantOutput{"
                + "structure='" + structure
                + "', tenant='" + tenant
                + "', isSuccess='" + isSuccess
                + "', message='" + message
                + "'}";
    }
}
