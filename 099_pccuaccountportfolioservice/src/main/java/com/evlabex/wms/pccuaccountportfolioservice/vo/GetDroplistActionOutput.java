/*
 * Response carrying the drop-down actions for an account as a raw list, alongside the structure
 * tag, a success flag held as text and a message. Setters store and getters return each value as
 * given, and toString lists them in declaration order.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDroplistActionOutput {
	
	private String structure;
	
					/**
					 * Raw List held by reference: a caller that changes the list after
					 * setActionList also changes what getActionList returns.
					 */
					private List actionList;
					private String isSuccess;
					
					private String message;
				
				
	public GetDroplistActionOutput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setActionList( List actionList ){
		this.actionList = actionList;
	}
	
	public List getActionList(){
		return this.actionList;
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
	 * Quotes each value; a null field prints as 'null'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetDroplistActionOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("actionList='").append(actionList);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
