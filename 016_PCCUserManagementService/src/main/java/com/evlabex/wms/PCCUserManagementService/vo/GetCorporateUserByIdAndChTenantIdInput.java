/*
 * Carries the arguments for getCorporateUserByIdAndChTenantId. All three fields, structure, id and
 * channelTenantId, are tagged mandatory, and access is through plain getters and setters with a
 * toString that quotes each field.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateUserByIdAndChTenantIdInput{


	@Mandatory("BASE")
    private String structure;

	@Mandatory("BASE")
	private String id;

	/**
	 * Unlike most shown inputs, id and channelTenantId are tagged mandatory too, so this lookup
	 * expects both values, not just structure.
	 */
	@Mandatory("BASE")
	private String channelTenantId;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return this.id;
	}

	public void setChannelTenantId(String channelTenantId){
		this.channelTenantId = channelTenantId;
	}

	public String getChannelTenantId(){
		return this.channelTenantId;
	}


	@Override
	public String toString() {
		return "GetCorporateUserByIdAndChTenantIdInput{" +
		      "structure='" + this.structure + "', " +
		      "id='" + this.id + "', " +
		      "channelTenantId='" + this.channelTenantId + "'}";
	}

}
