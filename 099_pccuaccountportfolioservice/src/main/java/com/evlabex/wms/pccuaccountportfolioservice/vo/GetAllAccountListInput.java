/*
 * Request for the full account list of a corporate. The structure and corporateId fields carry the
 * Mandatory mark with value BASE, while accountType, declared between them, carries none. Plain
 * setters and getters move the values in and out, and toString prints them in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListInput {
	
	@Mandatory(value = "BASE")
	private String structure;
					/**
					 * Unmarked, so unlike its neighbours it is not flagged as Mandatory.
					 */
					private String accountType;
	@Mandatory(value = "BASE")
	private String corporateId;
				
				
	public GetAllAccountListInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setAccountType( String accountType ){
		this.accountType = accountType;
	}
	
	public String getAccountType(){
		return this.accountType;
	}
		
	public void setCorporateId( String corporateId ){
		this.corporateId = corporateId;
	}
	
	public String getCorporateId(){
		return this.corporateId;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAllAccountListInput{");
				sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountType='").append(accountType);
							sb.append("', ");
										sb.append("corporateId='").append(corporateId);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
