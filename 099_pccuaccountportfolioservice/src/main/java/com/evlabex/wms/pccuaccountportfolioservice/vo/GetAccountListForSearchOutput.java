/*
 * Carries the result of an account search back to the caller: a structure tag, a success flag held
 * as text, a message and an untyped map of accounts. Each value goes in through its setter and
 * comes out through its getter, and toString renders all four in declaration order for logging.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountListForSearchOutput {
	
	private String structure;
	
					private String isSuccess;
					
					private String message;
				
					/**
					 * Raw Map, so key and value types are unchecked; the setter keeps the caller's
					 * map by reference rather than copying it.
					 */
					private Map accountMap;
				
				
	public GetAccountListForSearchOutput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setIsSuccess( String isSuccess ){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
		
	public void setMessage( String message ){
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
		
	public void setAccountMap( Map accountMap ){
		this.accountMap = accountMap;
	}
	
	public Map getAccountMap(){
		return this.accountMap;
	}
		
	
					
	/**
	 * A field that was never set prints as the word null inside its quotes, e.g. message='null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAccountListForSearchOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("accountMap='").append(accountMap);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
