/*
 * Request parameters for listing accounts by user and type. The structure, corporateId and userId
 * fields carry the framework's Mandatory mark with value BASE, while accountType carries none.
 * Callers fill the object through the setters and the receiving code reads it back through the
 * getters; toString gives a one-line view of all four values.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccoutListByUserAndTypeInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private String corporateId;
	@Mandatory(value = "BASE")
	private String userId;
					/**
					 * The only field in this request without the Mandatory mark.
					 */
					private String accountType;
				
				
	public GetAccoutListByUserAndTypeInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setCorporateId( String corporateId ){
		this.corporateId = corporateId;
	}
	
	public String getCorporateId(){
		return this.corporateId;
	}
		
	public void setUserId( String userId ){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
		
	public void setAccountType( String accountType ){
		this.accountType = accountType;
	}
	
	public String getAccountType(){
		return this.accountType;
	}
		
	
					
	/**
	 * Output looks like GetAccoutListByUserAndTypeInput{structure='a', corporateId='b',
	 * userId='c', accountType='null'} when accountType was never set.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAccoutListByUserAndTypeInput{");
				sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("corporateId='").append(corporateId);
							sb.append("', ");
										sb.append("userId='").append(userId);
							sb.append("', ");
										sb.append("accountType='").append(accountType);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
