/*
 * Carries a request's structure, a raw details List, a user id and a date format string as bean
 * properties. Structure is annotated @Mandatory with the value BASE.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailsAndConcatDateInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * A raw List, so its element type is not checked; the setter stores the caller's reference and
	 * the getter hands that same object back.
	 */
	private List details;
	private String userId;
	private String dateFormat;
				
				
	public GetDetailsAndConcatDateInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setDetails( List details ){
		this.details = details;
	}
	
	public List getDetails(){
		return this.details;
	}
		
	public void setUserId( String userId ){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
		
	public void setDateFormat( String dateFormat ){
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat(){
		return this.dateFormat;
	}
		
	
					
	/**
	 * Appends details through the list's own toString, so for an ArrayList of a and b the output
	 * contains details='[a, b]'.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetDetailsAndConcatDateInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("details='").append(details);
							sb.append("', ");
										sb.append("userId='").append(userId);
							sb.append("', ");
										sb.append("dateFormat='").append(dateFormat);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
