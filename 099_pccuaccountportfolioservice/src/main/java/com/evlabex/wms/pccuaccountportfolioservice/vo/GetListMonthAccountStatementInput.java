/*
 * Request for the months available for account statements, made of a structure tag, a raw map of
 * system parameters, a date format string and userId. All four fields carry the Mandatory mark
 * with value BASE. Values are set and read through plain accessors with no parsing or checks here,
 * and toString prints them in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListMonthAccountStatementInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Raw Map, so key and value types are unchecked; it is stored by reference and appears in
	 * toString through its own toString.
	 */
	@Mandatory(value = "BASE")
	private Map systemParameter;
	/**
	 * Held as plain text; nothing in this class checks or applies the pattern.
	 */
	@Mandatory(value = "BASE")
	private String dateFormat;
	@Mandatory(value = "BASE")
	private String userId;
				
				
	public GetListMonthAccountStatementInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setSystemParameter( Map systemParameter ){
		this.systemParameter = systemParameter;
	}
	
	public Map getSystemParameter(){
		return this.systemParameter;
	}
		
	public void setDateFormat( String dateFormat ){
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat(){
		return this.dateFormat;
	}
		
	public void setUserId( String userId ){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListMonthAccountStatementInput{");
				sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("systemParameter='").append(systemParameter);
							sb.append("', ");
										sb.append("dateFormat='").append(dateFormat);
							sb.append("', ");
										sb.append("userId='").append(userId);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
