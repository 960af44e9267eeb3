/*
 * Stores the drop-down list result of the financial activity-log service: structure, a String
 * success indicator, a message, and an untyped data list that is stored and returned by reference.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetActivityLogFinancialServiceMenuDropDownListOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * data carries no element type, so each consumer must cast entries; a null list is not turned
	 * into an empty one.
	 */
	private List data;
				
				
	public GetActivityLogFinancialServiceMenuDropDownListOutput(){		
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
		
	public void setData( List data ){
		this.data = data;
	}
	
	public List getData(){
		return this.data;
	}
		
	
					
	/**
	 * Output lists the four fields in declaration order, closing with data='...' followed by '}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetActivityLogFinancialServiceMenuDropDownListOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("data='").append(data);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
