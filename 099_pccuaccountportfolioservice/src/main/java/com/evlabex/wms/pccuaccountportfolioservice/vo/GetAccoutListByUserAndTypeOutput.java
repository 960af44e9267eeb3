/*
 * Holds the reply to a by-user-and-type account lookup: the structure tag, a raw list of accounts,
 * a success flag held as text and a message. Fields are written by setters and read by getters
 * with no checks, and toString joins them in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccoutListByUserAndTypeOutput {
	
	private String structure;
	
					/**
					 * Raw List with an unchecked element type; it is stored and returned by
					 * reference, so edits through either handle change the same list.
					 */
					private List listAccount;
					private String isSuccess;
					
					private String message;
				
				
	public GetAccoutListByUserAndTypeOutput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setListAccount( List listAccount ){
		this.listAccount = listAccount;
	}
	
	public List getListAccount(){
		return this.listAccount;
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
		
	
					
	/**
	 * Appends the list's own toString, so a large list produces a long string.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetAccoutListByUserAndTypeOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("listAccount='").append(listAccount);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
