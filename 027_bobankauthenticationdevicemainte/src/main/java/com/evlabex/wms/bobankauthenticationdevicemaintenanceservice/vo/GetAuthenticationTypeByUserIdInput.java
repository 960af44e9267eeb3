/*
 * Input to getAuthenticationTypeByUserId: a structure string and the userId to look up. Both
 * fields are annotated @Mandatory("BASE").
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthenticationTypeByUserIdInput {

	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private String userId;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return this.userId;
	}

	@Override
	public String toString() {
		return "GetAuthenticationTypeByUserIdInput{" +
				"structure='" + structure + '\'' +
				", userId='" + userId + '\'' +
				'}';
	}
}
