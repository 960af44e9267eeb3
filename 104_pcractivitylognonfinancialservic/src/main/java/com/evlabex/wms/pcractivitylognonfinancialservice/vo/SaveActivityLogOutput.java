/*
 * Result of saving an activity log: the usual structure, success indicator and message strings
 * plus an id string, which sets it apart from the status-only outputs.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveActivityLogOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * id is a String and null until setId runs, so a result built without calling setId carries a
	 * null id.
	 */
	private String id;
				
				
	public SaveActivityLogOutput(){		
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
		
	public void setId( String id ){
		this.id = id;
	}
	
	public String getId(){
		return this.id;
	}
		
	
					
	/**
	 * id is printed last, e.g. id='42'}.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("SaveActivityLogOutput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("isSuccess='").append(isSuccess);
							sb.append("', ");
										sb.append("message='").append(message);
							sb.append("', ");
										sb.append("id='").append(id);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
