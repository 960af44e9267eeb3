/*
 * Carries the request for building a tax table from an uploaded collection: a mandatory structure
 * string, a raw file-mapping list, a raw channel-tenant id list and a tenant code. Each setter
 * stores the reference it receives without copying, so later changes to a passed list show through
 * the getters. toString renders every field inside single quotes, lists included.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListTableTaxFromColectionUploadInput {
	
	/**
	 * Marked mandatory with the BASE value, but nothing in this class checks it, so a null can
	 * still be stored.
	 */
	@Mandatory("BASE")
	private String structure;
	private List fileMapping;
	private List channelTenantIdList;
	private String tenantCode;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setFileMapping(List fileMapping) { this.fileMapping = fileMapping; }
	
	public List getFileMapping(){
		return this.fileMapping;
	}
	
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}
	
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
	
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}

	public String getTenantCode(){
		return this.tenantCode;
	}
	
	
	public String toString() {
		return "GetListTableTaxFromColectionUploadInput{" +
							    "structure='" + structure + '\'' + ", " +
							    "fileMapping='" + fileMapping + '\'' + ", " +
							    "channelTenantIdList='" + channelTenantIdList + '\'' + ", " +
							    "tenantCode='" + tenantCode + '\'' +
							    '}';
	}
}
