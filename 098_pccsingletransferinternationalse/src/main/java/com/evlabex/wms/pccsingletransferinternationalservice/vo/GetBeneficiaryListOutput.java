/*
 * Returns a beneficiary list result: the structure, success flag and message Strings plus one raw
 * Map named pick01.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBeneficiaryListOutput {

	private String structure;

	private String isSuccess;

	private String message;

	/**
	 * pick01 is a raw Map, so its keys and values carry no type here. toString prints it through
	 * the map's own toString.
	 */
	private Map pick01;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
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

	public void setPick01(Map pick01){
		this.pick01 = pick01;
	}

	public Map getPick01(){
		return this.pick01;
	}

	@Override
	public String toString(){
		return "GetBeneficiaryListOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				", pick01='" + this.pick01 + '\'' +
				'}';
	}
}
