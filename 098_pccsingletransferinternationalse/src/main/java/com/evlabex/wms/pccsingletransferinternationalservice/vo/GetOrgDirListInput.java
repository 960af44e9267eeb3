/*
 * Carries a request's single structure value as a JavaBeans property with a toString that renders
 * it; the field is annotated @Mandatory with the value BASE.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetOrgDirListInput {
	
	@Mandatory(value = "BASE")
	private String structure;
				
				
	public GetOrgDirListInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	
					
	/**
	 * With the field set to BASE this yields GetOrgDirListInput{structure='BASE'}, and an unset
	 * field prints as null.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetOrgDirListInput{");
			sb.append("structure='").append(structure);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
