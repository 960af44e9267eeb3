/*
 * Input VO for getCifNo holding structure and accountNo. The facade sets both from request map
 * keys of the same names, so a missing accountNo arrives as null.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCifNoInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String accountNo;
				
				
	public GetCifNoInput(){		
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
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetCifNoInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
