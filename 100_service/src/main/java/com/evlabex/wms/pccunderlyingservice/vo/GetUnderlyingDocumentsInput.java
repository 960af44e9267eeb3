/*
 * Input VO for getUnderlyingDocuments with structure, account number, channel and tenant, all
 * Strings filled by the facade's reflective copy from request map keys of the same names.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUnderlyingDocumentsInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Accepts Strings only: a numeric account number in the map is not converted, so the setter
	 * call fails and the property name is reported in the error message.
	 */
	private String accountNo;
	private String channel;
	private String tenant;
				
				
	public GetUnderlyingDocumentsInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setAccountNo( String accountNo ){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return this.accountNo;
	}
		
	public void setChannel( String channel ){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
		
	public void setTenant( String tenant ){
		this.tenant = tenant;
	}
	
	public String getTenant(){
		return this.tenant;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetUnderlyingDocumentsInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
							sb.append("', ");
										sb.append("channel='").append(channel);
							sb.append("', ");
										sb.append("tenant='").append(tenant);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
