/*
 * Holds only a request's structure value as a bean property, annotated @Mandatory with the value
 * BASE, plus a toString that prints it.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListAccountTypeInput {
	
	@Mandatory(value = "BASE")
	private String structure;
				
				
	public GetListAccountTypeInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	
					
	/**
	 * Yields GetListAccountTypeInput{structure='null'} when the field was never set.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListAccountTypeInput{");
			sb.append("structure='").append(structure);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
