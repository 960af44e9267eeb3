/*
 * Request bean with a single field, structure, marked @Mandatory; it carries no other parameters,
 * so a request built from it passes only that string.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRecentDateInput {
	
	@Mandatory(value = "BASE")
	private String structure;
				
				
	public GetRecentDateInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	
					
	/**
	 * Prints as GetRecentDateInput{structure='...'} with its one field.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetRecentDateInput{");
			sb.append("structure='").append(structure);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
