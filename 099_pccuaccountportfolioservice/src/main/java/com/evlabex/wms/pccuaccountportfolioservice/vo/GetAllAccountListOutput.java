/*
 * Response for the full account list: a structure tag, a success flag held as text, a message and
 * a raw list of accounts named listAccountNew. Each field has a plain setter and getter without
 * checks, and toString joins the four values, each quoted, in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllAccountListOutput {
	
	private String structure;
	
					private String isSuccess;
					
					private String message;
					/**
					 * Raw List; the setter keeps the caller's reference, so the list is shared,
					 * not copied.
					 */
					private List listAccountNew;
				
				
	public GetAllAccountListOutput(){		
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
		
	public void setListAccountNew( List listAccountNew ){
		this.listAccountNew = listAccountNew;
	}
	
	public List getListAccountNew(){
		return this.listAccountNew;
	}
		
	
					
	/**
	 * A field that was never set shows as 'null', e.g. listAccountNew='null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAllAccountListOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("listAccountNew='").append(listAccountNew);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
