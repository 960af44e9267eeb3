/*
 * Holds the result of getCorpAdminByUserId: the admin record as a raw Map plus structure,
 * isSuccess and message strings, with accessors and a toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCorpAdminByUserIdOutput{


	private String structure;

	/**
	 * The setter stores the caller's Map reference and the getter returns it as is, so changes
	 * made through either side show in this object; toString embeds the Map's own toString.
	 */
	private Map corpAdminUser;


	private String isSuccess;


	private String message;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setCorpAdminUser(Map corpAdminUser){
		this.corpAdminUser = corpAdminUser;
	}

	public Map getCorpAdminUser(){
		return this.corpAdminUser;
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
		return "GetCorpAdminByUserIdOutput{" +
		      "structure='" + this.structure + "', " +
		      "corpAdminUser='" + this.corpAdminUser + "', " +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "'}";
	}

}
