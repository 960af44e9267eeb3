/*
 * Reports the result of an activity-log update as structure, a String success indicator and a
 * message; it has no payload field, so only status text comes back.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateActivityLogOutput {
	
	private String structure;
	/**
	 * Stays null until set, so callers comparing its text should guard against that null.
	 */
	private String isSuccess;
	private String message;
				
				
	public UpdateActivityLogOutput(){		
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
		
	
					
	/**
	 * For example, with isSuccess unset and message "done", the output ends isSuccess='null',
	 * message='done'}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("UpdateActivityLogOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
