/*
 * Holds the query for an international bank list: a mandatory structure name, a country code and a
 * nationalOrgDirectory value, each a String.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetInternationalBankListInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * countryCode and nationalOrgDirectory are optional here. The class keeps them exactly as
	 * given, with no trimming, case change or format check.
	 */
	private String countryCode;

	private String nationalOrgDirectory;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}

	public String getCountryCode(){
		return this.countryCode;
	}

	public void setNationalOrgDirectory(String nationalOrgDirectory){
		this.nationalOrgDirectory = nationalOrgDirectory;
	}

	public String getNationalOrgDirectory(){
		return this.nationalOrgDirectory;
	}

	@Override
	public String toString(){
		return "GetInternationalBankListInput{" + 
				"structure='" + this.structure + '\'' +
				", countryCode='" + this.countryCode + '\'' +
				", nationalOrgDirectory='" + this.nationalOrgDirectory + '\'' +
				'}';
	}
}
