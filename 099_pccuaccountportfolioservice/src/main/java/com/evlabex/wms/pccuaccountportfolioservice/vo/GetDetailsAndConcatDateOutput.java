/*
 * Response wrapper whose payload is a raw list in returnData, next to the structure tag, a success
 * flag held as text and a message. Values pass in through setters and out through getters
 * unchanged, and toString prints all four for logs.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailsAndConcatDateOutput {
	
	private String structure;
	
					private String isSuccess;
					
					private String message;
					/**
					 * The element type is unchecked because the List is raw; the reference passed
					 * to setReturnData is the one getReturnData returns.
					 */
					private List returnData;
				
				
	public GetDetailsAndConcatDateOutput(){		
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
		
	public void setReturnData( List returnData ){
		this.returnData = returnData;
	}
	
	public List getReturnData(){
		return this.returnData;
	}
		
	
					
	/**
	 * Prints the list through its own toString, between quotes.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetDetailsAndConcatDateOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("returnData='").append(returnData);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
