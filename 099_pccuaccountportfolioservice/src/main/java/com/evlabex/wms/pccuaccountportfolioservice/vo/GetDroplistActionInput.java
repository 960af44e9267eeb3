/*
 * Request for the actions offered in a drop-down for one account. Every one of its five fields
 * (structure, corporateId, userId, accountNo and channelTenantId) carries the Mandatory mark with
 * value BASE. Callers set each value, the receiving code reads them through the getters, and
 * toString prints them all in declaration order for tracing.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDroplistActionInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private String corporateId;
	@Mandatory(value = "BASE")
	private String userId;
	@Mandatory(value = "BASE")
	private String accountNo;
	/**
	 * Declared last, after the account number, and printed last by toString.
	 */
	@Mandatory(value = "BASE")
	private String channelTenantId;
				
				
	public GetDroplistActionInput(){		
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
		
	public void setAccountNo( String accountNo ){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return this.accountNo;
	}
		
	public void setChannelTenantId( String channelTenantId ){
		this.channelTenantId = channelTenantId;
	}
	
	public String getChannelTenantId(){
		return this.channelTenantId;
	}
		
	
					
	/**
	 * Example: with every field set to x the result is GetDroplistActionInput{structure='x',
	 * corporateId='x', userId='x', accountNo='x', channelTenantId='x'}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetDroplistActionInput{");
				sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("corporateId='").append(corporateId);
							sb.append("', ");
										sb.append("userId='").append(userId);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
							sb.append("', ");
										sb.append("channelTenantId='").append(channelTenantId);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
