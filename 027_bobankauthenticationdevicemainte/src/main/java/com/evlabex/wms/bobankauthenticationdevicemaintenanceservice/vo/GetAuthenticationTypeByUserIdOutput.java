/*
 * Result of getAuthenticationTypeByUserId: a structure string, the looked-up data in
 * authenticationType, and the outcome as a String isSuccess flag with its message. Setters store
 * values as given.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAuthenticationTypeByUserIdOutput {

	private String structure;
	/**
	 * A raw Map rather than a single value, so the type data comes back as keyed entries that
	 * readers must cast.
	 */
	private Map authenticationType;
	private String isSuccess;
	private String message;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setAuthenticationType(Map authenticationType){
		this.authenticationType = authenticationType;
	}

	public Map getAuthenticationType(){
		return this.authenticationType;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	@Override
	public String toString() {
		return "GetAuthenticationTypeByUserIdOutput{" +
				"structure='" + structure + '\'' +
				", authenticationType='" + authenticationType + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
