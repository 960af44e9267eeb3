/*
 * Request for a channel tenant check, carrying the structure string and an optional Boolean check
 * flag.
 */
package com.evlabex.wms.boaccessvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateChannelTenantInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Boxed Boolean, so it can be null as well as true or false; toString then prints 'null'.
	 */
	private Boolean check;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setCheck(Boolean check){
		this.check = check;
	}
	
	public Boolean getCheck(){
		return this.check;
	}
	
	@Override
	public String toString(){
		return "ValidateChannelTenantInput{" +
				"structure='" + structure + '\'' +
				", check='" + check + '\'' +
				'}';
	}
}
